/*
 * Stores the locale picked in a dialog as the "session_locale" extra on the settings intent, then
 * closes the dialog and refreshes the locale summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

final class SessionLocaleClickListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;
    private final ArrayList locales;
    private final Intent intent;

    SessionLocaleClickListener(AppTrackerSettings settings, ArrayList locales, Intent intent) {
        this.settings = settings;
        this.locales = locales;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String locale = null;
        // Item 0 is a leading entry meaning no locale and stores null; later items are shifted by
        // one, so which 2 reads locales.get(1).
        if (which > 0) {
            locale = (String) locales.get(which - 1);
        }
        intent.putExtra("session_locale", locale);
        dialog.dismiss();
        settings.updateSessionLocaleSummary();
    }

}
