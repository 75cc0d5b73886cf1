/*
 * Routes the choices of the actions dialog to the activity of its ShowActionsListener host.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class OptionClickListener implements DialogInterface.OnClickListener {

    final ShowActionsListener host;

    OptionClickListener(ShowActionsListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 opens the states dialog and item 1 asks to confirm clearing them; any other index
        // does nothing.
        if (which == 0) {
            host.activity.showStatesDialog();
        } else if (which == 1) {
            host.activity.confirmClearStates();
        }
    }
}
