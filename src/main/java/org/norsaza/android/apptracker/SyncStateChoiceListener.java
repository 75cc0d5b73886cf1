package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener to keep track of the user's choices in a multi-choice dialog
 * 
 */
final class SyncStateChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final AppListActivity owner;

    private final boolean[] checked;

    /**
     * Constructor
     * 
     * @param owner
     *            The AppListActivity
     * @param checked
     *            The states
     */
    SyncStateChoiceListener(final AppListActivity owner, final boolean[] checked) {
        this.owner = owner;
        // The array is kept, not copied, so the caller reads the user's choices from the very
        // array it passed in.
        this.checked = checked;
    }

    /**
     * Updates the shared array in place; the dialog's item order must match the array indexes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        this.checked[which] = isChecked;
    }

}
