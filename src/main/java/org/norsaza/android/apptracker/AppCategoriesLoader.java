/*
 * Builds the app viewer's category list, meant to run as a Runnable, and posts it back through the
 * viewer's message handler. It reads the installed applications and, only when counting is
 * enabled, counts system and user apps while skipping ignored packages. It then creates four fixed
 * entries with uids 0 to 3, and adds a fifth entry with uid 8 when any app is ignored. The
 * finished list is sent as message 107 with the categories as its object.
 */
package org.norsaza.android.apptracker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

final class AppCategoriesLoader implements Runnable {
    final AppViewer appViewer;

    AppCategoriesLoader(AppViewer appViewer) {
	this.appViewer = appViewer;
    }

    @Override
    public final void run() {
	PackageManager packageManager = appViewer.getPackageManager();
	List<ApplicationInfo> apps = packageManager.getInstalledApplications(0);

	boolean showCount = SettingsUtils.getBooleanPref(appViewer,
		"show_count");
	// Stays null when counting is off or there is no ignore list, and filterApps then receives
	// null.
	HashSet<String> ignoreSet = null;

	int sysCount = 0;
	int userCount = 0;

	// Counts are computed only when show_count is set; otherwise all of them stay 0 except the
	// ignored count.
	if (showCount) {
	    ArrayList<String> ignores = SettingsUtils.getIgnoreList(appViewer);
	    if (ignores != null) {
		ignoreSet = new HashSet<String>();
		ignoreSet.addAll(ignores);
	    }

	    // get the number of the system apps
	    List<ApplicationInfo> list = AppViewer.filterApps(appViewer, apps,
		    1, ignoreSet);
	    if (list != null) {
		// filterApps is also given the ignore set, and ignored package names are skipped again
		// while counting here.
		if (ignoreSet != null) {
		    for (ApplicationInfo info : list) {
			if (!ignoreSet.contains(info.packageName)) {
			    sysCount++;
			}
		    }
		} else {
		    sysCount = list.size();
		}
	    }

	    // get the number of user apps
	    if (apps != null) {
		int count = 0;
		if (ignoreSet != null) {
		    for (ApplicationInfo info : apps) {
			if (!ignoreSet.contains(info.packageName)) {
			    count++;
			}
		    }
		} else {
		    count = apps.size();
		}

		// User apps are all non-ignored apps minus system apps; for example, 50 non-ignored apps
		// with 12 system ones gives 38.
		userCount = count - sysCount;
	    }
	}

	// generate the categories
	ArrayList<AppItem> categories = new ArrayList<AppItem>();

	AppItem item = new AppItem();
	item.label = appViewer.getString(R.string.all_apps);
	item.uid = 0;
	// The all-apps count is the sum of the two, so it equals the non-ignored total when counting
	// is on.
	item.useCount = sysCount + userCount;
	item.iconRef = new SoftReference<Drawable>(appViewer.getResources().getDrawable(
		R.drawable.tag_orange));
	categories.add(item);

	item = new AppItem();
	item.label = appViewer.getString(R.string.sys_apps);
	item.uid = 1;
	item.useCount = sysCount;
	item.iconRef = new SoftReference<Drawable>(appViewer.getResources().getDrawable(
		R.drawable.tag_blue));
	categories.add(item);

	item = new AppItem();
	item.label = appViewer.getString(R.string.user_apps);
	item.uid = 2;
	item.useCount = userCount;
	item.iconRef = new SoftReference<Drawable>(appViewer.getResources().getDrawable(
		R.drawable.tag_green));
	categories.add(item);

	item = new AppItem();
	item.label = appViewer.getString(R.string.recent);
	item.uid = 3;
	// the count is only computed when counting is enabled
	item.useCount = (showCount ? AppViewer.filterApps(appViewer, apps, 3,
		ignoreSet).size() : 0);
	item.iconRef = new SoftReference<Drawable>(appViewer.getResources().getDrawable(
		R.drawable.tag_pink));
	categories.add(item);

	// handle the ignored apps
	ArrayList<AppItem> ignoredApps = appViewer.filterIgnored(apps, true);
	if (ignoredApps.size() > 0) {
	    item = new AppItem();
	    item.label = appViewer.getString(R.string.ignored);
	    item.uid = 8;
	    item.useCount = ignoredApps.size();
	    item.iconRef = new SoftReference<Drawable>(appViewer.getResources().getDrawable(
		    R.drawable.tag_pink));
	    categories.add(item);
	}

	// The message carries what 107 and the category list in obj; arg1 and arg2 are passed as 0.
	appViewer.messageHandler.sendMessage(appViewer.messageHandler.obtainMessage(
		107, 0, 0, categories));
    }
}
