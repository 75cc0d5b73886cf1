/*
 * Turns a market apps response into AppItem entries for a search, applying the user's filters and
 * filling lists shared with the caller. Each accepted app is first filled with local install info
 * from the package manager. If no device icon was loaded, it gets a cached icon from the tracker
 * database. Market details are then copied in. Items that still lack an icon reference are also
 * added to missingIcons, and the latch is counted down at the end so a waiting thread can read the
 * lists.
 */
package org.norsaza.android.apptracker;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class AppsResponseCallback implements ObjectCallback {

    final SearchRunnable task;

    private final SearchFilters criteria;
    private final PackageManager packageManager;
    private final ArrayList<AppItem> results;
    private final ArrayList<AppItem> missingIcons;
    private final CountDownLatch doneLatch;

    AppsResponseCallback(SearchRunnable task, SearchFilters criteria,
	    PackageManager packageManager, ArrayList<AppItem> results,
	    ArrayList<AppItem> missingIcons, CountDownLatch doneLatch) {
	this.task = task;
	this.criteria = criteria;
	this.packageManager = packageManager;
	this.results = results;
	this.missingIcons = missingIcons;
	this.doneLatch = doneLatch;
    }

    @Override
    public final void onResult(Object data) {
	Market$AppsResponse response = (Market$AppsResponse) data;

	// resultCount is the raw number of apps in the response, counted before filtering, and is
	// reset to 0 for a null or empty response.
	task.viewer.resultCount = 0;

	// look at the response for details
	if (response != null && response.getAppCount() > 0) {

	    task.viewer.resultCount = response.getAppCount();

	    TrackerDatabase db = new TrackerDatabase(task.viewer);
	    for (int j = 0, size = response.getAppCount(); j < size; j++) {
		Market$App app = response.getApp(j);

		// filter the apps
		boolean accepted = true;
		if (criteria.freeOnly) {
		    // Any non-empty price string counts as paid, so a free app has a null or empty price.
		    if (app.getPrice() != null && app.getPrice().length() > 0) {
			accepted = false;
		    }
		}

		if (accepted && (criteria.fourStars || criteria.threeStars)) {
		    // A missing rating is treated as 0, so it fails either star filter. When both star
		    // boxes are set, four stars takes precedence.
		    float rating = (app.getRating() == null || app.getRating().length() == 0 ? 0
			    : Float.parseFloat(app.getRating()));
		    if (criteria.fourStars) {
			if (rating < 4) {
			    accepted = false;
			}
		    } else if (criteria.threeStars) {
			if (rating < 3) {
			    accepted = false;
			}
		    }
		}

		if (accepted) {
		    // The thousand-ratings filter takes precedence over the hundred one; for example, 500
		    // ratings passes the hundred filter but fails the thousand filter.
		    if (criteria.oneKRatings && app.getRatingsCount() < 1000) {
			accepted = false;
		    } else if (criteria.hundredRatings && app.getRatingsCount() < 100) {
			accepted = false;
		    }
		}

		// The downloads check is applied on its own, separate from the earlier results.
		if (criteria.oneKDownloads && app.getExtendedInfo().getDownloadsCount() < 1000) {
		    accepted = false;
		}

		// the app doesn't meet the filter criteria
		if (!accepted) {
		    continue;
		}

		AppItem item = new AppItem();
		item.packageName = app.getPackageName();

		// Local info is loaded first, so the market fields set below overwrite the label and the
		// other fields they share.
		task.viewer.loadAppInfo(item, packageManager, true);

		// if this app is installed, use the icon from the device
		// otherwise, check if it is cached in the database
		if (item.iconRef == null || item.iconRef.get() == null) {
		    SearchViewer.loadCachedIcon(db, item);
		}

		item.label = app.getTitle();
		item.appId = app.getId();
		item.newVersion = app.getVersion();
		item.newVersionCode = app.getVersionCode();
		item.author = app.getCreator();
		item.price = app.getPrice();
		item.rating = app.getRating();
		item.ratingCount = app.getRatingsCount();

		Market$App$ExtendedInfo info = app.getExtendedInfo();
		if (info != null) {
		    // useCount holds the market install size here.
		    item.useCount = info.getInstallSize();
		    item.downloads = info.getDownloadsCountText();
		    item.permissions = SearchViewer.joinTokens(info.getPermissionIdList());
		    item.recentChanges = info.getRecentChanges();
		    item.description = info.getDescription();
		    item.contactEmail = info.getContactEmail();
		    item.contactPhone = info.getContactPhone();
		    item.contactWebsite = info.getContactWebsite();
		    item.screenshotCount = info.getScreenshotsCount();
		}

		results.add(item);

		// Items still without an icon reference are also queued in missingIcons.
		if (item.iconRef == null) {
		    missingIcons.add(item);
		}
	    }

	    // The database is opened only when the response has apps, and it is closed after the loop.
	    db.close();
	}

	// Counted down after processing, including for null or empty responses.
	doneLatch.countDown();
    }
}
