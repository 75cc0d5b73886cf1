package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Maps a list choice to a sort index for one item.
 */
final class SortChoiceListener2 implements DialogInterface.OnClickListener {

    final AppListActivity target;

    private final AppItem item;

    private final boolean importMode;

    private final boolean flagged;

    SortChoiceListener2(AppListActivity target, AppItem item,
            boolean importMode, boolean flagged) {
        this.target = target;
        this.item = item;
        this.importMode = importMode;
        this.flagged = flagged;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (which == 0) {
            // The first entry maps to a fixed index, 10 in import mode and 9 otherwise.
            target.handleAction(item, importMode ? 10 : 9);
        } else {
            // Unflagged lists are offset by two, so choice 1 gives type 3 but gives 1 when
            // flagged.
            int type = (flagged ? which : which + 2);
            target.handleAction(item, type);
        }
    }
}
