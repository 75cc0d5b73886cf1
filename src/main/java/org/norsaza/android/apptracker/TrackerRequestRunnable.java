/*
 * Requests a tracker sync for the given packages and reports the result through a
 * SyncResultHandler. With null or empty input it skips the sync and puts an empty-request error
 * into the response intent. The callback handles that intent in both cases.
 */
package org.norsaza.android.apptracker;

import android.content.Intent;

final class TrackerRequestRunnable implements Runnable {
    final AppListActivity activity;
    private final String[] packages;

    TrackerRequestRunnable(AppListActivity activity, String[] packages) {
	this.activity = activity;
	this.packages = packages;
    }

    @Override
    public final void run() {
	Intent data = new Intent("org.norsaza.android.action.APP_TRACKER_RESPONSE");
	IntentCallback callback = new SyncResultHandler(this);

	if (packages != null && packages.length > 0) {
	    TrackerService.syncApps(activity, packages, data, callback);
	} else {
	    data.putExtra("APP_TRACKER_RESULT_ERROR", activity
		    .getString(R.string.empty_request));
	}

	callback.handle(data);
    }
}
