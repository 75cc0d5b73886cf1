package org.norsaza.android.apptracker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Shows the search filter dialog; the activity ends when the dialog closes.
 */
public final class SearchSettingsActivity extends Activity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	Dialog dialog = new SearchSettingsDialog(this);
	// Set before show, so any way of closing the dialog also ends this activity.
	dialog.setOnDismissListener(new FinishOnDismissListener(this));
	dialog.show();
    }
}
