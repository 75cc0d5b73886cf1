/*
 * Clears the ignore list once the user confirms. It removes the "ignore_list" extra from the
 * settings activity's intent, then refreshes the summary and the clear button's enabled state,
 * both of which depend on that extra.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener to confirm clearing ignore list
 * 
 */
final class ClearIgnoreListListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;

    /**
     * Constructor
     * 
     * @param settings
     *            The AppTrackerSettings
     */
    ClearIgnoreListListener(final AppTrackerSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.settings.getIntent().removeExtra("ignore_list");
        this.settings.updateIgnoreListSummary();
        this.settings.updateClearIgnoreListEnabled();
    }

}
