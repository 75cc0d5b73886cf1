package org.norsaza.android.apptracker;

import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The activity that lists the favorite applications, installed or not.
 */
public final class FavoritesViewer extends AppListActivity {

	@Override
	protected final void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	// The tab host only pauses and resumes a tab, so the list is loaded each time it is shown.
	@Override
	protected final void onResume() {
		super.onResume();
		refreshAppList();
	}

	@Override
	protected final void onStop() {
		super.onStop();
		// Ends the session started in onStart, keeping the two calls paired.
		FlurryAgent.onEndSession(this);
	}

	@Override
	final ArrayList getAppItems() {
		PackageManager pm = getPackageManager();
		ArrayList result = new ArrayList();

		TrackerDatabase trackerDB = new TrackerDatabase(this);
		Map appStates = TrackerDatabase.loadStates(trackerDB
				.getReadableDatabase(), true);
		for (Iterator itr = appStates.entrySet().iterator(); itr.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			AppItem item = new AppItem();
			item.packageName = (String) entry.getKey();

			loadAppInfo(item, pm, false);
			fillFields(item, (String[]) entry.getValue());
			// Favorites that are not installed show the label and icon cached when they were
			// added.
			if (item.appInfo == null) {
				loadCachedIcon(trackerDB, item);
			}

			result.add(item);
		}
		// Closed only after the loop, since loadCachedIcon reads through the same helper.
		trackerDB.close();

		return result;
	}

	@Override
	final void onUnfavorited(AppItem item) {
		removeRow(item);
	}

	/**
	 * Flips the favorite state of every selected item; items that stop being favorites leave the
	 * list.
	 */
	final void toggleFavorites() {
		ListView lv = getListView();
		ArrayList selected = new ArrayList();
		// Selected items are gathered first because onUnfavorited removes rows, which would shift
		// the positions of a scan in progress.
		for (int i = 0; i < lv.getCount(); i++) {
			AppItem item = (AppItem) lv.getItemAtPosition(i);
			if (item.selected) {
				selected.add(item);
			}
		}

		TrackerDatabase trackerDB = new TrackerDatabase(this);
		SQLiteDatabase db = trackerDB.getWritableDatabase();
		for (Iterator itr = selected.iterator(); itr.hasNext();) {
			AppItem item = (AppItem) itr.next();
			// The stored state is read per item, so each item in a mixed selection flips on its
			// own.
			boolean favorite = !TrackerDatabase.isFavorite(db, item.packageName);
			TrackerDatabase.setFavorite(db, item.packageName, favorite);
			if (!favorite) {
				onUnfavorited(item);
			}
		}
		trackerDB.close();
	}
}
