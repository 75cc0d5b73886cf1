/*
 * First step of a two-step confirmation for clearing states. It counts the checked entries in the
 * shared selection array and shows a toast if none are checked. Otherwise it opens a yes/no
 * warning whose yes button hands the same selection and items to ClearStatesClickListener.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * The listener to confirm clearing the states
 * 
 */
final class ClearStatesConfirmListener implements DialogInterface.OnClickListener {

    final LocalCacheActivity activity;

    private final boolean[] selection;

    private final List items;

    /**
     * Constructor
     * 
     * @param activity
     *            The LocalCacheActivity
     * @param selection
     *            The states to clear
     * @param items
     *            The items
     */
    ClearStatesConfirmListener(final LocalCacheActivity activity, final boolean[] selection,
            final List items) {
        this.activity = activity;
        this.selection = selection;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The count only decides whether anything is selected; for example, a selection of {false,
        // true, false} gives 1, which opens the warning.
        int count = 0;

        for (int i = 0, len = this.selection.length; i < len; i++) {
            if (this.selection[i]) {
                ++count;
            }
        }

        if (count == 0) {
            SettingsUtils.showToast(this.activity, R.string.no_selected_states);
        } else {
            final ClearStatesClickListener l = new ClearStatesClickListener(this, this.selection,
                    this.items);
            // The no button has a null listener, so it only dismisses the dialog and nothing is
            // cleared.
            new AlertDialog.Builder(this.activity).setTitle(R.string.warning).setPositiveButton(
                    android.R.string.yes, l).setNegativeButton(android.R.string.no, null)
                    .setMessage(R.string.clear_states_warning).create().show();
        }
    }
}
