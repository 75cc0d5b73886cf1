/*
 * Stores the sort direction chosen in a dialog into an intent extra. The first item gives 1 and
 * any other item gives -1, after which the settings screen refreshes that extra's summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class SortDirectionClickListener implements DialogInterface.OnClickListener {
    final AppTrackerSettings settings;

    private final String extra;
    private final Intent intent;

    SortDirectionClickListener(AppTrackerSettings settings, Intent intent, String extra) {
	this.settings = settings;
	this.intent = intent;
	this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	intent.putExtra(extra, which == 0 ? 1 : -1);
	dialog.dismiss();
	settings.updateSortDirectionSummary(extra);
    }
}
