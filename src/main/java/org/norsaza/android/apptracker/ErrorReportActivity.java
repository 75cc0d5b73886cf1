package org.norsaza.android.apptracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Shows a crash report and offers to send it.
 */
public final class ErrorReportActivity extends Activity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	ErrorReportDialogListener listener = new ErrorReportDialogListener(this);
	// Not cancelable, so the dialog closes only through one of its two buttons.
	new AlertDialog.Builder(this).setTitle(R.string.app_name)
		.setMessage(getIntent().getStringExtra("report"))
		.setPositiveButton(R.string.send, listener)
		.setNegativeButton(R.string.cancel, listener)
		.setCancelable(false).create().show();
    }

    final void sendReport() {
	// Reads the same extras that CrashReportHandler put into the intent.
	SettingsUtils.reportFlurryError(getIntent().getStringExtra("error_class"),
		getIntent().getStringExtra("report"), CrashReportHandler.class.getName());
    }
}
