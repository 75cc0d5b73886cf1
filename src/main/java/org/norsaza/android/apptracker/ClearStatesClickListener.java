/*
 * Deletes the stored state and resource rows for each package ticked in a multi-choice dialog,
 * inside one database transaction, then refreshes the owning activity's counts and shows a toast.
 * The selections array and the package list are index-aligned: each list entry is an Object array
 * whose first element is the package name.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class ClearStatesClickListener implements DialogInterface.OnClickListener {

    final ClearStatesConfirmListener owner;
    private final boolean[] selections;
    private final List localStatePackages;

    ClearStatesClickListener(ClearStatesConfirmListener owner, boolean[] selections, List localStatePackages) {
        this.owner = owner;
        this.selections = selections;
        this.localStatePackages = localStatePackages;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TrackerDatabase trackerDB = new TrackerDatabase(owner.activity);
        SQLiteDatabase db = trackerDB.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0, len = selections.length; i < len; ++i) {
                if (selections[i]) {
                    // Entry i of the list pairs with selections[i], so both must come from the
                    // same item ordering shown in the dialog.
                    String pkgName = (String) ((Object[]) localStatePackages.get(i))[0];
                    // The null check matters because deleteState and deleteResources treat a null
                    // package as "delete every row".
                    if (pkgName != null) {
                        TrackerDatabase.deleteState(db, pkgName);
                        TrackerDatabase.deleteResources(db, pkgName);
                    }
                }
            }
        } finally {
            // Being in finally, the transaction is marked successful even when the loop throws, so
            // deletions made before the exception are committed.
            db.setTransactionSuccessful();
            db.endTransaction();

            // The screen's counts are refreshed from this helper before it is closed.
            owner.activity.updateStateInfo(trackerDB);
            trackerDB.close();
        }
        SettingsUtils.showToast(owner.activity, R.string.states_cleared);
    }

}
