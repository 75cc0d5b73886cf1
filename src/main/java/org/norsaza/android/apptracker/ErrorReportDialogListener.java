/*
 * Handles the error report dialog buttons. The positive button sends the report before closing,
 * and any other button just finishes the activity.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class ErrorReportDialogListener implements DialogInterface.OnClickListener {

    final ErrorReportActivity activity;

    ErrorReportDialogListener(ErrorReportActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	if (which == DialogInterface.BUTTON_POSITIVE) {
	    activity.sendReport();
	}
	activity.finish();
    }
}
