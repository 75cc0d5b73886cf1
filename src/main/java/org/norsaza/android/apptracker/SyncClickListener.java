package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Click on the footer's Sync button syncs the selected apps.
 */
final class SyncClickListener implements View.OnClickListener {

    final AppListActivity owner;

    SyncClickListener(AppListActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the owner decides which apps count as selected.
        owner.syncSelected();
    }

}
