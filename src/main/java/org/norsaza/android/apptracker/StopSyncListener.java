/*
 * Stops the activity's sync thread from a dialog button, sending an interrupt only when the thread
 * exists, is alive, and is not already interrupted.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Class responsible for interrupting the running sync thread
 */
final class StopSyncListener implements DialogInterface.OnClickListener
{
	final AppListActivity activity;
	
	StopSyncListener (AppListActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick( DialogInterface dialog, int which )
	{
		if (activity.syncThread != null
			&& activity.syncThread.isAlive()
			&& !activity.syncThread.isInterrupted())
		{
			activity.syncThread.interrupt();
			// The reference is dropped, so a later click sees null and does nothing.
			activity.syncThread = null;
		}
	}
}
