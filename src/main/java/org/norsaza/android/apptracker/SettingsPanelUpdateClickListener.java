package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Click on the settings panel update button opens the selection dialog.
 */
final class SettingsPanelUpdateClickListener implements View.OnClickListener {

    final AppListActivity owner;

    SettingsPanelUpdateClickListener(AppListActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showSelectDialog();
    }

}
