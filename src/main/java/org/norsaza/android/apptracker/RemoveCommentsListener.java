/*
 * Removes checked comment presets by keeping only the unchecked entries. It saves and closes the
 * dialog only if at least one preset was removed.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

import java.util.ArrayList;

final class RemoveCommentsListener implements DialogInterface.OnClickListener {
    final CommentsViewer commentsViewer;
    private final ArrayList<Object[]> presets;
    private final boolean[] checked;

    RemoveCommentsListener(CommentsViewer commentsViewer, ArrayList<Object[]> presets,
	    boolean[] checked) {
	this.commentsViewer = commentsViewer;
	this.presets = presets;
	this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	ArrayList<Object[]> data = new ArrayList<Object[]>();
	// checked must be at least as long as presets; index i marks preset i for removal.
	for (int i = 0, size = presets.size(); i < size; i++) {
	    if (!checked[i]) {
		data.add(presets.get(i));
	    }
	}

	// Equal sizes mean nothing was checked, so the dialog stays open and a toast explains why.
	if (presets.size() == data.size()) {
	    SettingsUtils.showToast(commentsViewer, R.string.no_item_remove);
	} else {
	    SettingsUtils.saveCommentPresets(commentsViewer, data);
	    dialog.dismiss();
	}
    }
}
