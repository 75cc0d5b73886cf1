/*
 * Handler that applies UI updates for an AppListActivity from messages with numeric codes. The
 * codes cover toasts, dialogs, progress updates and dismissal, list rebuilds and redraws, and
 * wake-lock acquire and release. The list cases copy owner.listState.items into the adapter while
 * holding the listState lock. Code 107 merges the incoming items and sorts them only when local
 * sync is allowed. It then posts 101 to rebuild the adapter and either starts a resource loader or
 * dismisses progress.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class UiMessageHandler extends Handler {

	final AppListActivity owner;

	UiMessageHandler(AppListActivity owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		// show toast
		case 103: {
			SettingsUtils.showToast(owner, (String) msg.obj);
			break;
		}

		// show message dialog
		case 114: {
			new AlertDialog.Builder(owner).setTitle(msg.arg1).setMessage((String) msg.obj).setNeutralButton(
					R.string.close, null).create().show();

			break;
		}

		// update job progress
		case 108: {
			// Progress messages that arrive after 102 has cleared progressDialog are ignored.
			if (owner.progressDialog != null) {
				owner.progressDialog.setMessage((String) msg.obj);
				owner.progressDialog.setProgress(msg.arg1);
			}
			break;
		}

		// refresh whole list
		case 101: {
			ArrayAdapter<AppItem> appAdapter = (ArrayAdapter<AppItem>) owner.getListView().getAdapter();

			// Notifications are off during the clear and re-add, so the adapter signals once, at
			// the explicit notifyDataSetChanged below.
			appAdapter.setNotifyOnChange(false);
			appAdapter.clear();

			// repopulate list
			synchronized (owner.listState) {
				ArrayList<AppItem> list = owner.listState.items;
				int count = list.size();
				for (int i = 0; i < count; i++) {
					appAdapter.add(list.get(i));
				}
			}

			// notify adapter changed
			owner.onAdapterChanged(appAdapter);
			owner.onListRefreshed();

			appAdapter.notifyDataSetChanged();

			break;
		}

		// redraw the list
		case 106: {
			((ArrayAdapter) owner.getListView().getAdapter()).notifyDataSetChanged();

			break;
		}

		// update list with items
		case 107: {

			// Any running loader is flagged as cancelled before a new one may replace it.
			if (owner.updateTask != null) {
				owner.updateTask.cancelled = true;
			}

			boolean localSync = msg.arg1 == 1;
			owner.listState.mergeItems((ArrayList<AppItem>) msg.obj);

			if (localSync) {
				if (owner.canSync()) {
					// sort if under local database mode
					owner.listState.sortItems(SettingsUtils.getIntPref(owner, "sort_order_type", 0),
							SettingsUtils.getIntPref(owner, "sort_direction", 1), SettingsUtils.getIntPref(owner,
									"secondary_sort_order_type", 0), SettingsUtils.getIntPref(owner,
									"secondary_sort_direction", 1));
				}
			}

			// The rebuild is posted rather than done inline, so it runs after this message
			// finishes.
			owner.messageHandler.sendEmptyMessage(101);

			if (localSync) {
				// start resource loader
				owner.updateTask = new ResourceLoaderThread(owner, owner.listState, owner.messageHandler,
						owner.canSync());
				owner.updateTask.start();
			} else {
				sendEmptyMessage(102);
			}

			break;
		}

		// reset list selection, then update list
		case 104: {
			// There is no break here, so control falls through to 105 with the same msg.arg1.
			owner.setAllSelected(false);
		}

		// update list
		case 105: {

			ArrayAdapter<AppItem> appAdapter = (ArrayAdapter<AppItem>) owner.getListView().getAdapter();

			// An arg1 of 1 rebuilds the adapter from listState; any other value only redraws it.
			if (msg.arg1 == 1) {
				appAdapter.setNotifyOnChange(false);
				appAdapter.clear();

				// repopulate list
				synchronized (owner.listState) {
					ArrayList<AppItem> list = owner.listState.items;
					int count = list.size();
					for (int i = 0; i < count; i++) {
						appAdapter.add(list.get(i));
					}
				}

				// notify adapter changed
				owner.onAdapterChanged(appAdapter);
			}

			appAdapter.notifyDataSetChanged();

			break;
		}

		// acquire wake lock
		case 112: {
			SettingsUtils.acquireWakeLock(owner);

			break;
		}

		// release wake lock
		case 113: {
			SettingsUtils.releaseWakeLock();

			break;
		}

		// dismiss progress
		case 102: {
			if (owner.progressDialog != null) {
				owner.progressDialog.dismiss();
				// Cleared so that later 108 and 102 messages skip the dialog.
				owner.progressDialog = null;
			}
			break;
		}
		}
	}
}
