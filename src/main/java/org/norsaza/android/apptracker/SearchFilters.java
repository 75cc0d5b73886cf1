/*
 * Snapshot of six boolean search filters read from preferences once, when the object is built;
 * each defaults to false when unset.
 */
package org.norsaza.android.apptracker;

import android.content.Context;

/**
 * Search filters.
 */
final class SearchFilters {

	boolean freeOnly;
	boolean oneKDownloads;
	boolean threeStars;
	boolean fourStars;
	boolean hundredRatings;
	boolean oneKRatings;

	/**
	 * Later preference changes are not seen by this object; a new instance must be built to pick
	 * them up.
	 */
	SearchFilters(Context context) {
		super();

		freeOnly = SettingsUtils.getBooleanPref(context, "search_free_only", false);
		oneKDownloads = SettingsUtils.getBooleanPref(context, "search_1k_downloads", false);
		threeStars = SettingsUtils.getBooleanPref(context, "search_3_stars", false);
		fourStars = SettingsUtils.getBooleanPref(context, "search_4_stars", false);
		hundredRatings = SettingsUtils.getBooleanPref(context, "search_100_ratings", false);
		oneKRatings = SettingsUtils.getBooleanPref(context, "search_1k_ratings", false);
	}
}
