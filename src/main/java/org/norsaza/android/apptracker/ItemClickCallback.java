package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Sends the comments action choices to the hosting activity.
 */
final class ItemClickCallback implements DialogInterface.OnClickListener {

    final ActionsClickListener host;

    ItemClickCallback(ActionsClickListener host) {
        this.host = host;
    }

    /**
     * The dialog is left as it is here; only the choice index is used.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 shows the comments dialog, 1 asks to clear them; any other index is ignored.
        if (which == 0) {
            host.activity.showCommentsDialog();
        } else if (which == 1) {
            host.activity.confirmClearComments();
        }
    }
}
