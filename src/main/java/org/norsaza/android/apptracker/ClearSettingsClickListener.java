/*
 * Dialog button handler that drops the two cached supported-language lists from the app's private
 * settings preferences, then has the activity redisplay its settings and shows a confirmation
 * toast.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class ClearSettingsClickListener implements DialogInterface.OnClickListener {

    final LocalCacheActivity activity;

    ClearSettingsClickListener(LocalCacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE)
                .edit();
        editor.remove("supported_source_langs");
        editor.remove("supported_target_langs");
        // commit() writes synchronously before returning, so the refresh below runs after both
        // keys are gone.
        editor.commit();
        activity.updateSettingInfo();
        SettingsUtils.showToast(activity, R.string.settings_cleared);
    }

}
