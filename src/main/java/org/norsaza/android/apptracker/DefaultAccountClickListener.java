/*
 * Records the account picked in a single-choice dialog as the "default_account" extra on a shared
 * settings intent, closes the dialog and has the settings screen refresh its account summary.
 */
package org.norsaza.android.apptracker;

import android.accounts.Account;
import android.content.DialogInterface;
import android.content.Intent;

final class DefaultAccountClickListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;
    private final Intent intent;
    private final Account[] googleAccounts;

    DefaultAccountClickListener(AppTrackerSettings settings, Intent intent, Account[] googleAccounts) {
        this.settings = settings;
        this.intent = intent;
        this.googleAccounts = googleAccounts;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes googleAccounts directly, so the dialog items must be listed in the same
        // order as this array.
        intent.putExtra("default_account", googleAccounts[which].name);
        dialog.dismiss();
        settings.updateAccountSummary();
    }

}
