/*
 * Runs an export on a background thread and reports progress through the activity's handler. Each
 * requested kind (states, comments, preferences) is exported by its own SettingsUtils.exportBackup
 * call into the same directory, each preceded by a 108 message that sets the progress text. If all
 * succeed, a 103 message carries the success text. The first exception skips the remaining exports
 * and sends its message as the 103 text instead.
 */
package org.norsaza.android.apptracker;

import android.util.Log;

/**
 * Runnable to perform an async export operation
 * 
 */
final class ExportRunnable implements Runnable {

    private final boolean exportStates;

    private final boolean exportComments;

    private final boolean exportPrefs;

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The Activity
     * @param exportStates
     *            true if export states, otherwise false
     * @param exportComments
     *            true if export comments, otherwise false
     * @param exportPrefs
     *            true if export all preferences, otherwise false
     */
    ExportRunnable(final LocalCacheActivity activity, final boolean exportStates,
            final boolean exportComments, final boolean exportPrefs) {
        this.activity = activity;
        this.exportStates = exportStates;
        this.exportComments = exportComments;
        this.exportPrefs = exportPrefs;
    }

    @Override
    public final void run() {
        try {
            if (this.exportStates) {
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(
                        108,
                        this.activity.getString(R.string.export_states)));
                // The three booleans after the path select one kind per call, here states only.
                // The comments and preferences calls below move the true flag to the second and
                // third positions.
                SettingsUtils.exportBackup(this.activity, "/sdcard/qapptracker/", true,
                        false, false);
            }

            if (this.exportComments) {
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(
                        108,
                        this.activity.getString(R.string.export_comments)));
                SettingsUtils.exportBackup(this.activity, "/sdcard/qapptracker/", false,
                        true, false);
            }

            if (this.exportPrefs) {
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(
                        108,
                        this.activity.getString(R.string.export_prefs)));
                SettingsUtils.exportBackup(this.activity, "/sdcard/qapptracker/", false,
                        false, true);
            }

            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(
                    103,
                    this.activity.getString(R.string.export_succ)));
        } catch (Exception e) {
            Log.e(org.norsaza.android.apptracker.AppListActivity.class.getName(), e
                    .getLocalizedMessage(), e);
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(
                    103, e.getLocalizedMessage()));
        }

        // Sent outside the try, so message 102, which LocalCacheHandler handles by dismissing the
        // progress dialog, goes out whether the export succeeded or failed.
        this.activity.handler.sendEmptyMessage(102);
    }
}
