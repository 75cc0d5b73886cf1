/*
 * Records each toggle in a multi-choice dialog into a boolean array shared with whoever created
 * the listener.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final CommentsViewer viewer;

    private final boolean[] checked;

    MultiChoiceListener(CommentsViewer viewer, boolean[] checked) {
        this.viewer = viewer;
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which,
            boolean isChecked) {
        // which is the item index, so the array needs an entry for every dialog item.
        checked[which] = isChecked;
    }

}
