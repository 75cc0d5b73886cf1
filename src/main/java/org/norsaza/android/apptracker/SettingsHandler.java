/*
 * Turns background results into settings UI updates. Every message first dismisses any open
 * progress dialog, then the message object's type picks the action. An Exception is logged and
 * shown as a toast. A String array, such as the one LanguageFetchThread sends, is stored as
 * language extras on the intent and the target language summary is refreshed. A plain String is
 * shown as a toast.
 */
package org.norsaza.android.apptracker;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Message handler to bridge the UI access from another thread and update the
 * UI
 * 
 */
final class SettingsHandler extends Handler {

    final AppTrackerSettings settings;

    /**
     * Constructor
     * 
     * @param settings
     *            The AppTrackerSettings
     */
    SettingsHandler(final AppTrackerSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void handleMessage(final Message msg) {
        if (this.settings.progressDialog != null) {
            this.settings.progressDialog.dismiss();
            this.settings.progressDialog = null;
        }

        if (msg.obj instanceof Exception) {
            final Exception e = (Exception) msg.obj;
            Log.e(AppTrackerSettings.class.getName(), e.getLocalizedMessage(), e);
            SettingsUtils.showToast(this.settings, e.getLocalizedMessage());
        } else if (msg.obj instanceof String[]) {
            final String[] langs = (String[]) msg.obj;
            // Index 0 holds the supported source languages and index 1 the target ones.
            this.settings.getIntent().putExtra("supported_source_langs", langs[0]);
            this.settings.getIntent().putExtra("supported_target_langs", langs[1]);
            this.settings.updateTargetLanguageSummary();
        } else if (msg.obj instanceof String) {
            SettingsUtils.showToast(this.settings, (String) msg.obj);
        }
    }

}
