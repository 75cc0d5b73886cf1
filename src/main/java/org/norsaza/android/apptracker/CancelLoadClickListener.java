/*
 * Stop handler for the comment loading dialog. It interrupts the viewer's request thread and
 * clears the reference, and does nothing unless that thread is live and not already interrupted.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class CancelLoadClickListener implements DialogInterface.OnClickListener {
    final CommentsViewer commentsViewer;

    CancelLoadClickListener(CommentsViewer commentsViewer) {
	this.commentsViewer = commentsViewer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	if (commentsViewer.requestThread != null && commentsViewer.requestThread.isAlive()
		&& !commentsViewer.requestThread.isInterrupted()) {
	    commentsViewer.requestThread.interrupt();
	    commentsViewer.requestThread = null;
	}
    }
}
