package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Click on the settings panel refresh button syncs the selected apps.
 */
final class SettingsPanelRefreshClickListener implements View.OnClickListener {

    final AppListActivity owner;

    SettingsPanelRefreshClickListener(AppListActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.syncSelected();
    }

}
