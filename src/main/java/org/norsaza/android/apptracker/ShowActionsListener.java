/*
 * Opens the local cache's actions dialog when the view is clicked. Its two items, view list and
 * clear all, are handled by a new OptionClickListener that receives this listener.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.view.View;

/**
 * Class shows the actions dialog of the local cache
 */
final class ShowActionsListener implements View.OnClickListener
{
	final LocalCacheActivity activity;
	
	ShowActionsListener (LocalCacheActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick( View v )
	{
		OptionClickListener listener = new OptionClickListener(this);
		
		new AlertDialog.Builder(activity).setTitle(R.string.actions)
			.setItems(new String[] {
				activity.getString(R.string.view_list),
				activity.getString(R.string.clear_all)
			}, listener)
			.create()
			.show();
	}
}
