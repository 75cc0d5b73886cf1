package org.norsaza.android.apptracker;

import android.view.View;

/**
 * The listener to show the export dialog
 * 
 */
final class ExportClickListener implements View.OnClickListener {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The LocalCacheActivity
     */
    ExportClickListener(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes false, the flag that differs from ImportClickListener.
     */
    @Override
    public final void onClick(final View v) {
        // The clicked view plays no part; only the fixed flag chooses the dialog.
        this.activity.showImportExportDialog(false);
    }

}
