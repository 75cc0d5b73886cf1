/*
 * Stores the picked dialog position itself as the "default_tab" extra on the settings intent, so
 * the tab number is the item index; then closes the dialog and refreshes the tab summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class DefaultTabClickListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;
    private final Intent intent;

    DefaultTabClickListener(AppTrackerSettings settings, Intent intent) {
        this.settings = settings;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        intent.putExtra("default_tab", which);
        dialog.dismiss();
        settings.updateDefaultTabSummary();
    }

}
