/*
 * Lists installed applications either as a list of tags or as a flat list of apps, as tracked by
 * mode. With tag view enabled, AppCategoriesLoader builds the tag list on a background thread
 * behind a progress dialog. Clicking a tag row switches to the app list for that tag, and back
 * returns to the tags. getAppItems picks the tag, filters installed packages with filterApps or
 * filterIgnored, and merges per-package states read from TrackerDatabase. Each adapter change
 * recounts the items into a five-part header shown above the app list.
 */
package org.norsaza.android.apptracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The activity that list all installed applications.
 */
public final class AppViewer extends AppListActivity {

	/**
	 * One listener instance is attached to both the count header and the select image.
	 */
	private View.OnClickListener clickListener = new AppViewerClickListener(
			this);

	// 1 while the tag list is shown, 4 while applications are listed
	private int mode;

	/**
	 * A value of -1 means no tag is chosen, and getAppItems then falls back to the filter_app_type
	 * preference; otherwise it holds the uid of the clicked tag row.
	 */
	private int selectedTag;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		selectedTag = -1;
	}

	@Override
	protected final void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

		// A settings-only start (request_type 2) has no list to load.
		if (listState == null) {
			return;
		}

		// mode starts at 0, so a first start with tag view enabled loads the tags; once in mode 4
		// the app list is refreshed instead, keeping the chosen tag.
		if (SettingsUtils.getBooleanPref(this, "use_tag_view")
				&& mode != 4) {
			startLoading();
		} else {
			mode = 4;
			refreshAppList();
		}
	}

	private void startLoading() {
		mode = 1;
		selectedTag = -1;

		// Any previous dialog is dismissed so repeated loads don't stack dialogs.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getText(R.string.loading));
		progressDialog.setIndeterminate(true);
		progressDialog.show();
		new Thread(new AppCategoriesLoader(this)).start();
	}

	@Override
	protected final void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected final void onResume() {
		super.onResume();

		InputMethodManager manager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides a soft keyboard that may still be open when this tab is resumed.
		manager.hideSoftInputFromWindow(getListView().getWindowToken(), 0);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bHandled = false;
		// Back from the app list in tag view returns to the tag list instead of leaving the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && mode == 4
				&& SettingsUtils.getBooleanPref(this, "use_tag_view")) {
			startLoading();
			bHandled = true;
		} else {
			bHandled = super.onKeyDown(keyCode, event);
		}
		return bHandled;
	}

	@Override
	protected final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 1) {
			// The setting is read before and after the superclass handles the result, and if it
			// changed, the state resets to the tag list with no tag chosen.
			boolean useTagView = SettingsUtils.getBooleanPref(this,
					"use_tag_view");
			super.onActivityResult(requestCode, resultCode, data);
			if (useTagView != SettingsUtils.getBooleanPref(this,
					"use_tag_view")) {
				mode = 1;
				selectedTag = -1;
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Tag rows get no context menu.
		if (mode != 1) {
			super.onCreateContextMenu(menu, v, menuInfo);
		}
	}

	@Override
	final void onItemClicked(AppItem item) {
		// Tag rows have no package name and carry the tag number in uid.
		if (item.packageName == null) {
			mode = 4;
			selectedTag = item.uid;
			refreshAppList();
		} else {
			super.onItemClicked(item);
		}
	}

	/**
	 * The count header and the select image both open the selection dialog.
	 */
	final void handleClick() {
		showSelectDialog();
	}

	@Override
	final boolean supportsIgnore() {
		return true;
	}

	@Override
	final void onAdapterChanged(ArrayAdapter adapter) {
		// The checks run in order, so an item without a newVersion is counted only in total[4],
		// whatever its newVersionCode.
		if (mode != 1) {
			int count = adapter.getCount();
			// An item with newVersionCode 7 and uid 5 counts in total[0], and one with -1 counts
			// in total[3]; the header format receives the five counts in index order.
			int total[] = new int[] { 0, 0, 0, 0, 0 };
			for (int i = 0; i < count; i++) {
				AppItem item = (AppItem) adapter.getItem(i);
				if (item.newVersion == null) {
					total[4]++;
				} else if (item.newVersionCode == -1) {
					total[3]++;
				} else if (item.newVersionCode > item.uid) {
					total[0]++;
				} else if (item.newVersionCode == item.uid) {
					total[1]++;
				} else {
					total[2]++;
				}
			}

			TextView header = (TextView) findViewById(R.id.txt_head);
			header.setText(getString(R.string.app_view_head, total[0], total[1],
					total[2], total[3], total[4]));
			header.setOnClickListener(clickListener);

			findViewById(R.id.img_select).setOnClickListener(clickListener);

			findViewById(R.id.header_pane).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.header_pane).setVisibility(View.GONE);
		}
	}

	@Override
	final void onIgnoreChanged(AppItem item) {
		// The row is removed before recounting so the header reflects the new list.
		removeRow(item);
		onAdapterChanged((ArrayAdapter) getListView().getAdapter());
	}

	@Override
	final ListAdapter createAdapter() {
		return new TaggedAppListAdapter(this, this);
	}

	@Override
	final ArrayList getAppItems() {
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(0);

		int tag = selectedTag != -1 ? selectedTag : SettingsUtils
				.getIntPref(this, "filter_app_type", 0);

		ArrayList result = null;
		// Tag 8 is the ignored-apps tag: only packages in the ignore list are returned.
		if (tag != 8) {

			HashSet ignore = null;
			ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
			// When no ignore list exists, ignore stays null and filterApps then keeps every
			// package for tags 1 to 3.
			if (ignoreList != null) {
				ignore = new HashSet();
				ignore.addAll(ignoreList);
			}

			// Tag 0 and tags without a case come back as the unfiltered input list, so ignored
			// packages stay in.
			List pkgInfos = filterApps(this, packages, tag, ignore);

			result = new ArrayList();
			TrackerDatabase trackerDB = new TrackerDatabase(this);
			// Stored states are loaded once and the database is closed before the loop. Items with
			// no stored entry keep the details from loadAppInfo.
			Map appStates = TrackerDatabase.loadStates(trackerDB
					.getReadableDatabase(), false);
			trackerDB.close();

			int size = pkgInfos.size();
			for (int i = 0; i < size; i++) {
				ApplicationInfo info = (ApplicationInfo) pkgInfos.get(i);
				AppItem item = new AppItem();
				item.packageName = info.packageName;
				item.appInfo = info;

				loadAppInfo(item, pm, false);
				String[] savedStates = (String[]) appStates.get(info.packageName);
				if (savedStates != null) {
					fillFields(item, savedStates);
				}

				result.add(item);
			}
		} else {
			result = filterIgnored(packages, false);
		}

		return result;
	}

	/**
	 * Returns items only for packages in the ignore list; a missing or empty list yields an empty
	 * result without opening the database.
	 */
	ArrayList filterIgnored(List apps, boolean skipDetails) {
		ArrayList filtered = new ArrayList();

		ArrayList ignoreList = SettingsUtils.getIgnoreList(this);
		HashSet ignore = null;
		if (ignoreList != null && ignoreList.size() > 0) {
			ignore = new HashSet();
			ignore.addAll(ignoreList);
		}

		if (ignore != null) {
			PackageManager pm = getPackageManager();
			Map appStates = null;
			// With skipDetails true, items carry only the package name and ApplicationInfo.
			if (!skipDetails) {
				TrackerDatabase trackerDB = new TrackerDatabase(this);
				appStates = TrackerDatabase.loadStates(trackerDB
						.getReadableDatabase(), false);
				trackerDB.close();
			}

			int size = apps.size();
			for (int i = 0; i < size; i++) {
				ApplicationInfo info = (ApplicationInfo) apps.get(i);

				if (ignore.contains(info.packageName)) {
					AppItem item = new AppItem();
					item.packageName = info.packageName;
					item.appInfo = info;

					if (!skipDetails) {
						loadAppInfo(item, pm, false);
						String[] savedStates = (String[]) appStates
								.get(info.packageName);
						if (savedStates != null) {
							fillFields(item, savedStates);
						}
					}

					filtered.add(item);
				}
			}
		}

		return filtered;
	}

	static List filterApps(Context context, List apps, int tag,
			HashSet ignore) {
		// A null or empty list is returned as is, so callers can get null back.
		if (apps == null || apps.size() == 0) {
			return apps;
		}

		List filtered = apps;
		int size = 0;
		switch (tag) {
		case 0:
			break;
		case 1:
			filtered = new ArrayList();
			size = apps.size();
			for (int i = 0; i < size; i++) {
				ApplicationInfo info = (ApplicationInfo) apps.get(i);
				if (ignore == null || !ignore.contains(info.packageName)) {
					// Tag 1 keeps system packages and tag 2 keeps the rest, both skipping ignored
					// ones.
					if ((ApplicationInfo.FLAG_SYSTEM & info.flags) != 0) {
						filtered.add(info);
					}
				}
			}
			break;
		case 2:
			filtered = new ArrayList();
			size = apps.size();
			for (int i = 0; i < size; i++) {
				ApplicationInfo info = (ApplicationInfo) apps.get(i);
				if (ignore == null || !ignore.contains(info.packageName)) {
					if ((ApplicationInfo.FLAG_SYSTEM & info.flags) == 0) {
						filtered.add(info);
					}
				}
			}
			break;
		case 3:
			filtered = new ArrayList();
			int recentScope = SettingsUtils.getIntPref(context, "recent_scope",
					3);
			// Days are converted to milliseconds, so 3 days is 259,200,000 ms; the first three
			// factors multiply as int, which stays in range up to 24,855 days.
			long sinceTime = recentScope * 24 * 3600 * 1000L;
			long now = new Date().getTime();
			size = apps.size();
			for (int i = 0; i < size; i++) {
				ApplicationInfo info = (ApplicationInfo) apps.get(i);
				if (info != null && info.sourceDir != null) {
					if (ignore == null || !ignore.contains(info.packageName)) {
						// The APK file's last-modified time serves as the install time;
						// File.lastModified returns 0 for a missing file, which places it outside
						// any window.
						long installTime = new File(info.sourceDir)
								.lastModified();
						if ((now - installTime) < sinceTime) {
							filtered.add(info);
						}
					}
				}
			}
			break;
		}

		return filtered;
	}

}
