/*
 * Exit confirmation handler that finishes the activity, then posts a kill of the process on its
 * message handler 500 ms later.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final AppListActivity activity;

    ExitClickListener(AppListActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	activity.finish();

	activity.messageHandler.postDelayed(new KillProcessRunnable(this), 500);
    }
}
