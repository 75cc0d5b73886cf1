/*
 * Child-click handler for the permissions list. It reads the clicked child's third element as a
 * packed list of permission names and looks up each name's description through the package
 * manager. The descriptions are joined and shown in one dialog. Names that cannot be resolved are
 * logged and skipped.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

final class PermissionClickListener implements ExpandableListView.OnChildClickListener {

	final SecurityViewer viewer;

	PermissionClickListener(SecurityViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

		Object o = parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
		if (o != null) {
			CharSequence[] permissionDetails = (CharSequence[]) o;
			// Index 2 of the child array holds the permission names, and a null result from
			// parseToArray means no dialog is shown.
			String[] permissions = AppListActivity.parseToArray((String) permissionDetails[2]);

			if (permissions != null) {
				PackageManager packageManager = viewer.getPackageManager();
				PermissionInfo permissionInfo;
				StringBuilder builder = new StringBuilder();
				CharSequence permissionDescription;

				for (String permission : permissions) {
					try {
						permissionInfo = packageManager.getPermissionInfo(permission, 0);
						permissionDescription = permissionInfo.loadDescription(packageManager);

						if (permissionDescription != null) {

							// The blank line goes only between entries, never before the first.
							if (builder.length() > 0) {
								builder.append("\n\n");
							}

							builder.append(permissionDescription.toString());
						}
					} catch (PackageManager.NameNotFoundException e) {
						Log.w(SecurityViewer.class.getName(), "Permission [" + permission + "] not resolved.");
					}
				}

				// If no description was resolved, no dialog is shown.
				if (builder.length() > 0) {
					new AlertDialog.Builder(viewer).setTitle(R.string.details).setMessage(builder.toString())
							.setNeutralButton(R.string.close, null).create().show();
				}
			}
		}

		// The click is always reported as handled, even when nothing was shown.
		return true;
	}
}
