package org.norsaza.android.apptracker;

import android.accounts.Account;
import android.accounts.AccountManager;

/**
 * The thread to invalidate the stored auth token of the chosen account, so that the next session
 * asks for a new one.
 */
final class AuthTokenInvalidator extends Thread {

    final AppTrackerSettings settings;

    AuthTokenInvalidator(final AppTrackerSettings settings, final String threadName) {
        super(threadName);
        this.settings = settings;
    }

    /**
     * A message is always sent, since the handler closes the blocking progress dialog on any
     * message.
     */
    @Override
    public final void run() {
        try {
            final String name = this.settings.getIntent().getStringExtra("default_account");
            final AccountManager am = AccountManager.get(this.settings);
            // Stays the missing-account text unless a Google account's name equals the
            // "default_account" extra.
            String result = this.settings.getString(R.string.account_missing);
            for (Account acc : am.getAccountsByType("com.google")) {
                if (acc.name.equals(name)) {
                    // This call blocks, so it belongs on this worker thread. With false, no
                    // notification is raised when the user must approve access, and the result can
                    // be null.
                    final String token = am.blockingGetAuthToken(acc, "android", false);
                    if (token != null) {
                        am.invalidateAuthToken(acc.type, token);
                    }
                    result = this.settings.getString(R.string.account_refreshed, name);
                    break;
                }
            }
            this.settings.handler.sendMessage(this.settings.handler.obtainMessage(0, result));
        } catch (Exception e) {
            // The exception itself goes as the message object, in place of a result string.
            this.settings.handler.sendMessage(this.settings.handler.obtainMessage(0, e));
        }
    }
}
