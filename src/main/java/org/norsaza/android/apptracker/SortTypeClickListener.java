/*
 * Stores the chosen dialog item index directly as the sort type in the given intent extra. It then
 * dismisses the dialog and has the settings screen update that extra's summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class SortTypeClickListener implements DialogInterface.OnClickListener {
    final AppTrackerSettings settings;
    private final Intent intent;
    private final String extra;

    SortTypeClickListener(AppTrackerSettings settings, Intent intent, String extra) {
	this.settings = settings;
	this.intent = intent;
	this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	intent.putExtra(extra, which);
	dialog.dismiss();
	settings.updateSortTypeSummary(extra);
    }
}
