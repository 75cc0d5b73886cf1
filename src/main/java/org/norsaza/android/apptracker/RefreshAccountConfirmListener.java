/*
 * Confirm-button handler that closes the dialog first and then asks the settings screen to
 * invalidate its stored auth token.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class RefreshAccountConfirmListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;

    RefreshAccountConfirmListener(AppTrackerSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        settings.invalidateAuthToken();
    }

}
