/*
 * Dialog click handler that deletes all stored state and cached resources from the tracker
 * database, then refreshes the cache screen and shows a confirmation toast.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

final class ClearCacheClickListener implements DialogInterface.OnClickListener {

	final LocalCacheActivity activity;

	ClearCacheClickListener(LocalCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// clear stored state and resources
		TrackerDatabase db = new TrackerDatabase(activity);
		SQLiteDatabase database = db.getWritableDatabase();

		TrackerDatabase.deleteState(database, null);
		TrackerDatabase.deleteResources(database, null);

		// The screen is refreshed through the still-open helper, so close must come after this
		// call.
		activity.updateStateInfo(db);
		db.close();

		SettingsUtils.showToast(activity, R.string.all_state_cleared);
	}
}
