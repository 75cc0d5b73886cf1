package org.norsaza.android.apptracker;

import android.content.Intent;
import android.view.View;

/**
 * The listener to open the search settings
 * 
 */
final class OpenSearchSettingsListener implements View.OnClickListener {

    final SearchViewer viewer;

    /**
     * Constructor
     * 
     * @param viewer
     *            The activity
     */
    OpenSearchSettingsListener(final SearchViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Opens the search settings screen on top of the viewer, with no extras.
     */
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.viewer, SearchSettingsActivity.class);
        this.viewer.startActivity(intent);
    }

}
