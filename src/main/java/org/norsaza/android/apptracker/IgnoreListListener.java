/*
 * Applies the ignore-list removal dialog to the settings intent: ticked entries are dropped, and
 * the package names of the unticked ones are written back as the "ignore_list" extra.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Class takes the event of removing the update ignore list
 */
final class IgnoreListListener implements DialogInterface.OnClickListener
{
	final AppTrackerSettings settings;
	
	private final String[][] ignoreList;
	private final boolean[] checkedItems;
	private final Intent intent;
	
	IgnoreListListener (AppTrackerSettings settings, String[][] ignore, boolean[] checked, Intent intent)
	{
		this.settings = settings;
		this.ignoreList = ignore;
		this.checkedItems = checked;
		this.intent = intent;
	}
	
	public final void onClick( DialogInterface dialog, int which )
	{
		ArrayList ignored = new ArrayList();
		
		// checkedItems must be at least as long as ignoreList, since they are read by the same
		// index.
		for (int i = 0, size = ignoreList.length; i < size; i++)
		{
			if (!checkedItems[i])
			{
				ignored.add(ignoreList[i][0]);
			}
		}
		
		// Nothing ticked means nothing to remove, so a toast is shown and the dialog stays open.
		if (ignored.size() == ignoreList.length)
		{
			SettingsUtils.showToast(settings, R.string.no_item_remove);
		} else
		{
			if (ignored.size() == 0)
			{
				// Every entry was ticked, for example 3 of 3, so the extra is removed rather than
				// stored empty.
				intent.removeExtra("ignore_list");
			} else
			{
				intent.putStringArrayListExtra("ignore_list", ignored);
			}
			
			dialog.dismiss();
			
			settings.updateIgnoreListSummary();
			settings.updateClearIgnoreListEnabled();
		}
	}
}
