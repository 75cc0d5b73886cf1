package org.norsaza.android.apptracker;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler to bridge the UI access from another thread and update the
 * UI
 * 
 */
final class LocalCacheHandler extends Handler {

    final LocalCacheActivity activity;

    /**
     * Constructor
     * 
     * @param activity
     *            The activity
     */
    LocalCacheHandler(final LocalCacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // Codes must match the senders: 102 dismiss, 103 toast, 108 progress text, 115 refresh.
        switch (msg.what) {
            case 102:
                // dismiss the progress dialog
                if (this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                    // Cleared so later 108 messages after dismissal are ignored instead of
                    // touching a closed dialog.
                    this.activity.progressDialog = null;
                }
                break;
            case 103:
                // show a toast
                SettingsUtils.showToast(this.activity, (String) msg.obj);
                break;
            case 108:
                // update the progress message
                if (this.activity.progressDialog != null) {
                    this.activity.progressDialog.setMessage((String) msg.obj);
                }
                break;
            case 115:
                // refresh the cache info
                final TrackerDatabase database = new TrackerDatabase(this.activity);
                this.activity.updateStateInfo(database);
                this.activity.updateCommentInfo(database);
                this.activity.updateSettingInfo();
                database.close();
                break;
            default:
                break;
        }
    }

}
