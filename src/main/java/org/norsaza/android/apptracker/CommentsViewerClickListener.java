/*
 * Routes a click on its view to the comments viewer so it opens its refresh dialog; the listener
 * keeps no other state.
 */
package org.norsaza.android.apptracker;

import android.view.View;

final class CommentsViewerClickListener implements View.OnClickListener {

    final CommentsViewer activity;

    CommentsViewerClickListener(CommentsViewer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showRefreshDialog();
    }

}
