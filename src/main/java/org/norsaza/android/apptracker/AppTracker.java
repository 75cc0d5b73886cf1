/*
 * Hosts the main window as three tabs, each running a child activity: installed apps, favorites
 * and search. On creation it applies the theme, installs the crash handler, shows a blocking
 * agreement dialog until the stored agreement flag is set, and picks the opening tab from
 * preferences. The last active tab is saved on destroy and before a child-requested restart, in
 * both cases only when no fixed default tab is configured, and it is read back on the next
 * creation.
 */
package org.norsaza.android.apptracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

/**
 * Tab based main window.
 */
public final class AppTracker extends TabActivity {

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so it is in place when the activity's window
		// and views are set up.
		SettingsUtils.applyTheme(this);
		super.onCreate(savedInstanceState);

		SettingsUtils.installUncaughtExceptionHandler(getApplicationContext());

		TabHost tabHost = getTabHost();

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClass(this, AppViewer.class);

		// Each tab is tagged with its child activity's class name and launches that activity
		// through its own intent.
		tabHost.addTab(tabHost.newTabSpec(AppViewer.class.getName())
				.setContent(intent)
				.setIndicator(getString(R.string.installed),
						getResources().getDrawable(R.drawable.applications)));

		intent = new Intent(Intent.ACTION_VIEW);
		intent.setClass(this, FavoritesViewer.class);

		tabHost.addTab(tabHost.newTabSpec(FavoritesViewer.class.getName())
				.setContent(intent)
				.setIndicator(getString(R.string.favorites),
						getResources().getDrawable(R.drawable.favorite)));

		intent = new Intent(Intent.ACTION_VIEW);
		intent.setClass(this, SearchViewer.class);

		tabHost.addTab(tabHost.newTabSpec(SearchViewer.class.getName())
				.setContent(intent)
				.setIndicator(getString(R.string.search),
						getResources().getDrawable(R.drawable.search)));

		boolean bAgree = SettingsUtils.getBooleanPref(this, "agreement", false);
		if (!bAgree) {

			DialogInterface.OnClickListener l = new AgreementDialogListener(
					this);

			// The dialog is not cancelable, so the user must press agree or decline, and both
			// buttons go to the same listener.
			new AlertDialog.Builder(this).setTitle(R.string.disclaimer)
					.setMessage(R.string.agreement)
					.setPositiveButton(R.string.agree, l)
					.setNegativeButton(R.string.decline, l).setCancelable(false)
					.create().show();

		}

		// A default_tab of 0 means reopen the last tab, and stored values are 1-based: default_tab
		// 0 with last_active_tab 3 selects index 2, the search tab, while values outside 1 to 3
		// leave the current tab unchanged.
		int defTab = SettingsUtils.getIntPref(this, "default_tab", 0);
		if (defTab == 0) {
			defTab = SettingsUtils.getIntPref(this, "last_active_tab", 1);
		}
		if (defTab > 0 && defTab < 4) {
			tabHost.setCurrentTab(defTab - 1);
		}
	}

	@Override
	protected final void onDestroy() {
		int defTab = SettingsUtils.getIntPref(this, "default_tab", 0);
		if (defTab == 0) {
			PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);
			int currentTab = getTabHost().getCurrentTab();
			// The tab is stored as index plus one to match the 1-based reading in onCreate.
			SettingsUtils.setIntPref(currentTab + 1, editor, "last_active_tab",
					1);
			SettingsUtils.commitPrefsEditor(editor);
		}

		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Menus are delegated to the child activity of the visible tab.
		Activity activity = getCurrentActivity();
		return activity.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Activity activity = getCurrentActivity();
		return activity.onOptionsItemSelected(item);
	}

	@Override
	public final void finishFromChild(Activity child) {
		boolean needRestart = child.getIntent().getBooleanExtra("needRestart",
				false);
		// The tab is saved before the child finishes so the relaunched instance reopens on it.
		if (needRestart) {
			int defTab = SettingsUtils.getIntPref(this, "default_tab", 0);
			if (defTab == 0) {
				PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);
				int currentTab = getTabHost().getCurrentTab();
				SettingsUtils.setIntPref(currentTab + 1, editor,
						"last_active_tab", 1);
				SettingsUtils.commitPrefsEditor(editor);
			}
		}
		super.finishFromChild(child);

		if (needRestart) {
			// Relaunches this activity as a new launcher task, and overridePendingTransition(0, 0)
			// suppresses the switch animation.
			Intent intent = new Intent(Intent.ACTION_MAIN)
					.addCategory(Intent.CATEGORY_LAUNCHER)
					.setClass(this, AppTracker.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
			startActivity(intent);
			overridePendingTransition(0, 0);
		}
	}
}
