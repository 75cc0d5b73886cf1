/*
 * Handles a pick in the fetch-count dialog by storing the mapped count in the intent, then closing
 * the dialog and refreshing the settings summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class FetchCountListener implements DialogInterface.OnClickListener {

    final AppTrackerSettings settings;

    private final Intent intent;

    FetchCountListener(AppTrackerSettings settings, Intent intent) {
        this.settings = settings;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The dialog passes the chosen item index as id, which indexToFetchCount turns into the
        // stored count.
        intent.putExtra("fetch_count",
                AppTrackerSettings.indexToFetchCount(id));

        dialog.dismiss();

        settings.updateFetchCountSummary();
    }
}
