package org.norsaza.android.apptracker;

import android.view.View;

/**
 * The listener to show the import/export dialog with the flag set
 * 
 */
final class LoadAllListener implements View.OnClickListener {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The LocalCacheActivity
     */
    LoadAllListener(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes true, the flag that differs from LoadOnlyListener.
     */
    @Override
    public final void onClick(final View v) {
        this.activity.showImportExportDialog(true);
    }

}
