/*
 * Copies each checkbox change of a multi-choice dialog into the caller's checkedItems array,
 * indexed by item position.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class LocalCacheMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	final LocalCacheActivity activity;
	private final boolean[] checkedItems;

	LocalCacheMultiChoiceListener(LocalCacheActivity activity, boolean[] checkedItems) {
		this.activity = activity;
		this.checkedItems = checkedItems;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// The array is written in place, so the caller reads the final choices from it.
		checkedItems[which] = isChecked;
	}
}
