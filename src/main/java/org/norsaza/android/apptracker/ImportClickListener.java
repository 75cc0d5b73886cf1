package org.norsaza.android.apptracker;

import android.view.View;

/**
 * The listener to show the import dialog
 * 
 */
final class ImportClickListener implements View.OnClickListener {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The LocalCacheActivity
     */
    ImportClickListener(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes true, the flag that differs from ExportClickListener.
     */
    @Override
    public final void onClick(final View v) {
        // The clicked view plays no part; only the fixed flag chooses the dialog.
        this.activity.showImportExportDialog(true);
    }

}
