package org.norsaza.android.apptracker;

import android.view.View;

/**
 * The listener to show the import/export dialog with the flag cleared
 * 
 */
final class LoadOnlyListener implements View.OnClickListener {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The LocalCacheActivity
     */
    LoadOnlyListener(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes false, the flag that differs from LoadAllListener.
     */
    @Override
    public final void onClick(final View v) {
        this.activity.showImportExportDialog(false);
    }

}
