package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * The listener to apply the user's selection
 * 
 */
final class ApplySelectionListener implements DialogInterface.OnClickListener {

    final AppListActivity owner;

    private final boolean[] selection;

    /**
     * Constructor
     * 
     * @param owner
     *            The AppListActivity
     * @param selection
     *            The user choice
     */
    ApplySelectionListener(final AppListActivity owner, final boolean[] selection) {
        this.owner = owner;
        this.selection = selection;
    }

    /**
     * Applies the selection array as it stands when the button is pressed, whichever button it is.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.owner.applySyncState(this.selection);
    }

}
