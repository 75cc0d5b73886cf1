package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Click on the footer's Select button opens the selection dialog.
 */
final class SelectClickListener implements View.OnClickListener {

    final AppListActivity owner;

    SelectClickListener(AppListActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the owner's selection dialog is opened.
        owner.showSelectDialog();
    }

}
