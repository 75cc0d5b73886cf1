/*
 * Full-screen dialog of six search filter checkboxes, each bound to a boolean preference key.
 * onCreate loads the stored values into the boxes, defaulting to false. It then attaches a
 * PrefToggleListener for each box's key, so toggling a box updates its preference. Touching down
 * anywhere the dialog receives the event cancels it.
 */
package org.norsaza.android.apptracker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

final class SearchSettingsDialog extends Dialog {

    SearchSettingsDialog(Context context) {
	super(context, R.style.Theme_Selector);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
	setContentView(R.layout.search_setting);

	Window window = getWindow();
	WindowManager.LayoutParams p = window.getAttributes();
	// The window fills the screen in both directions.
	p.width = WindowManager.LayoutParams.FILL_PARENT;
	p.height = WindowManager.LayoutParams.FILL_PARENT;
	// FLAG_ALT_FOCUSABLE_IM inverts how the window's focusability decides whether it interacts
	// with the input method.
	p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
	window.setAttributes(p);

	CheckBox ckbFree = (CheckBox) findViewById(R.id.ckb_free);
	CheckBox ckb1KDown = (CheckBox) findViewById(R.id.ckb_1kdown);
	CheckBox ckb3Star = (CheckBox) findViewById(R.id.ckb_3star);
	CheckBox ckb4Star = (CheckBox) findViewById(R.id.ckb_4star);
	CheckBox ckb100Rating = (CheckBox) findViewById(R.id.ckb_100rating);
	CheckBox ckb1KRating = (CheckBox) findViewById(R.id.ckb_1krating);

	Context context = getContext();
	// Checked states are set before the listeners are attached, so loading them triggers no
	// preference writes.
	ckbFree.setChecked(SettingsUtils.getBooleanPref(context,
		"search_free_only", false));
	ckb1KDown.setChecked(SettingsUtils.getBooleanPref(context,
		"search_1k_downloads", false));
	ckb3Star.setChecked(SettingsUtils.getBooleanPref(context,
		"search_3_stars", false));
	ckb4Star.setChecked(SettingsUtils.getBooleanPref(context,
		"search_4_stars", false));
	ckb100Rating.setChecked(SettingsUtils.getBooleanPref(context,
		"search_100_ratings", false));
	ckb1KRating.setChecked(SettingsUtils.getBooleanPref(context,
		"search_1k_ratings", false));

	ckbFree.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_free_only"));
	ckb1KDown.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_1k_downloads"));
	ckb3Star.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_3_stars"));
	ckb4Star.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_4_stars"));
	ckb100Rating.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_100_ratings"));
	ckb1KRating.setOnCheckedChangeListener(new PrefToggleListener(context,
		"search_1k_ratings"));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
	// A touch-down event cancels the dialog and is consumed; every other action returns false.
	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    this.cancel();
	    return true;
	}
	return false;
    }
}
