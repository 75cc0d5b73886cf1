/*
 * Handles a choice from a two-item dialog: index 0 marks every item in the activity's list as
 * selected, index 1 opens the sync-state dialog, and any other index does nothing.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

/**
 * Class responsible for choice events
 */
final class ChoiceListener implements DialogInterface.OnClickListener
{
	final AppListActivity activity;
	
	ChoiceListener (AppListActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick( DialogInterface dialog, int which )
	{
		switch (which)
		{
			case 0:
				activity.setAllSelected(true);
				break;
			
			case 1:
				activity.showSyncStateDialog();
				break;
		}
	}
}
