package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Maps a choice in the options dialog to a handleAction action for one item.
 */
final class ItemActionListener implements DialogInterface.OnClickListener {

    final AppListActivity target;

    private final AppItem item;

    private final boolean favorite;

    private final boolean installed;

    /**
     * favorite and installed are captured when the dialog is built and stay fixed while it is
     * open.
     */
    ItemActionListener(AppListActivity target, AppItem item,
            boolean favorite, boolean installed) {
        this.target = target;
        this.item = item;
        this.favorite = favorite;
        this.installed = installed;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the action runs, whichever action that is.
        dialog.dismiss();

        if (which == 0) {
            // The first entry removes a favourite (10) or adds one (9).
            target.handleAction(item, favorite ? 10 : 9);
        } else {
            // Lists for apps that are not installed lack manage and run, so their choices are
            // offset by two: choice 1 gives details (3), or manage (1) for an installed app.
            int type = (installed ? which : which + 2);
            target.handleAction(item, type);
        }
    }
}
