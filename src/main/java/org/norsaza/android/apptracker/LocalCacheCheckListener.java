/*
 * Records each checkbox toggle of a multi-choice dialog into the shared checked array, indexed by
 * item position, so the state outlives the click.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class LocalCacheCheckListener implements DialogInterface.OnMultiChoiceClickListener {

    final LocalCacheActivity activity;

    private final boolean[] checked;

    LocalCacheCheckListener(LocalCacheActivity activity, boolean[] checked) {
	this.activity = activity;
	this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
	checked[which] = isChecked;
    }
}
