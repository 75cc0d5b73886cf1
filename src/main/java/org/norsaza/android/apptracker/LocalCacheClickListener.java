/*
 * View click listener whose only action is to ask the activity to confirm clearing settings.
 */
package org.norsaza.android.apptracker;

import android.view.View;

final class LocalCacheClickListener implements View.OnClickListener {

	final LocalCacheActivity activity;

	LocalCacheClickListener(LocalCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmClearSettings();
	}
}
