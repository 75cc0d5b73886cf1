/*
 * Shows an actions dialog on click with two items, view list and clear all. The chosen item is
 * passed to an ItemClickCallback built around this listener.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class ActionsClickListener implements View.OnClickListener {

    final LocalCacheActivity activity;

    ActionsClickListener(LocalCacheActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	DialogInterface.OnClickListener listener = new ItemClickCallback(this);

	// Item order sets the index the callback receives: 0 is view list and 1 is clear all.
	new AlertDialog.Builder(activity).setTitle(R.string.actions).setItems(
		new String[] { activity.getString(R.string.view_list),
			activity.getString(R.string.clear_all) }, listener).create().show();
    }
}
