/*
 * Handles, on the looper of the thread that built it, messages that update the comments screen.
 * Codes 110 and 111 create a determinate or indeterminate progress dialog, 108 updates progress,
 * and 102 dismisses the dialog. Code 103 shows a toast, 101 replaces the comment list, and 112 and
 * 113 acquire and release a wake lock. The dialog lives in the viewer's progressDialog field, so
 * each creating message dismisses any earlier dialog first.
 */
package org.norsaza.android.apptracker;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

final class CommentsHandler extends Handler {

    final CommentsViewer commentsViewer;

    CommentsHandler(CommentsViewer commentsViewer) {
	this.commentsViewer = commentsViewer;
    }

    @Override
    public final void handleMessage(Message msg) {
	switch (msg.what) {
	case 108: {
	    if (commentsViewer.progressDialog != null) {

		// arg2 is the total and arg1 the current value. The maximum is reset only when the total
		// changes, and a non-null obj replaces the dialog text.
		if (commentsViewer.progressDialog.getMax() != msg.arg2) {
		    commentsViewer.progressDialog.setMax(msg.arg2);
		}
		commentsViewer.progressDialog.setProgress(msg.arg1);

		if (msg.obj != null) {
		    commentsViewer.progressDialog.setMessage((String) msg.obj);
		}
	    }
	}
	    break;

	case 103: {
	    SettingsUtils.showToast(commentsViewer, (String) msg.obj);
	}
	    break;

	case 101: {
	    @SuppressWarnings("unchecked")
	    ArrayAdapter<MarketComment> adapter = (ArrayAdapter<MarketComment>) commentsViewer
		    .getListAdapter();
	    // Change notifications are paused while the adapter is cleared and refilled, so the list
	    // redraws once, at notifyDataSetChanged.
	    adapter.setNotifyOnChange(false);
	    adapter.clear();

	    @SuppressWarnings("unchecked")
	    ArrayList<MarketComment> comments = (ArrayList<MarketComment>) msg.obj;

	    // A null list leaves the adapter empty.
	    if (comments != null) {
		for (int i = 0, size = comments.size(); i < size; i++) {
		    adapter.add(comments.get(i));
		}
	    }

	    adapter.notifyDataSetChanged();
	    ((TextView) commentsViewer.findViewById(R.id.txt_title))
		    .setText(commentsViewer.getString(R.string.comment_view_title,
			    commentsViewer.getIntent().getStringExtra("app_name"), adapter
				    .getCount()));

	    // The no-comments toast appears only when arg1 is 1 and the list ended up empty.
	    if (msg.arg1 == 1 && adapter.getCount() == 0) {
		SettingsUtils.showToast(commentsViewer, R.string.no_comments);
	    }
	}
	    break;

	case 112: {
	    SettingsUtils.acquireWakeLock(commentsViewer);
	}
	    break;

	case 113: {
	    SettingsUtils.releaseWakeLock();
	}
	    break;

	case 111: {

	    if (commentsViewer.progressDialog != null) {
		commentsViewer.progressDialog.dismiss();
	    }

	    commentsViewer.progressDialog = new ProgressDialog(commentsViewer);
	    commentsViewer.progressDialog.setMessage((String) msg.obj);
	    commentsViewer.progressDialog.setIndeterminate(true);
	    // The dialog cannot be cancelled, so the Stop button wired to stopLoadListener is how the
	    // user ends it.
	    commentsViewer.progressDialog.setCancelable(false);
	    commentsViewer.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, commentsViewer
		    .getString(R.string.stop), commentsViewer.stopLoadListener);
	    commentsViewer.progressDialog.show();
	}
	    break;

	case 110: {

	    if (commentsViewer.progressDialog != null) {
		commentsViewer.progressDialog.dismiss();
	    }

	    commentsViewer.progressDialog = new ProgressDialog(commentsViewer);
	    commentsViewer.progressDialog.setMessage((String) msg.obj);
	    commentsViewer.progressDialog.setIndeterminate(false);
	    commentsViewer.progressDialog.setCancelable(false);
	    commentsViewer.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    // arg2 sets the bar's maximum, which later 108 messages compare against.
	    commentsViewer.progressDialog.setMax(msg.arg2);
	    commentsViewer.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, commentsViewer
		    .getString(R.string.stop), commentsViewer.stopLoadListener);
	    commentsViewer.progressDialog.show();
	}
	    break;

	case 102: {

	    if (commentsViewer.progressDialog != null) {
		commentsViewer.progressDialog.dismiss();
		// Clearing the field turns later 108 messages into no-ops.
		commentsViewer.progressDialog = null;
	    }
	}
	    break;

	default:
	    break;
	}
    }
}
