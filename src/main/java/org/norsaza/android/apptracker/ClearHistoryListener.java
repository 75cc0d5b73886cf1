/*
 * Clears the saved search history by writing null to the search_history preference and committing
 * it. The settings screen then refreshes its search history state.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class ClearHistoryListener implements DialogInterface.OnClickListener {
    final AppTrackerSettings settings;

    ClearHistoryListener(AppTrackerSettings settings) {
	this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// clear the saved search history
	PreferenceEditor editor = SettingsUtils.createPrefsEditor(settings);
	SettingsUtils.setStringPref(null, editor, "search_history");
	SettingsUtils.commitPrefsEditor(editor);

	settings.updateSearchHistoryEnabled();
    }
}
