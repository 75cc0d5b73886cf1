/*
 * Forwards a tap on a comment row to the viewer activity, passing that row's adapter item, cast to
 * MarketComment, to be translated.
 */
package org.norsaza.android.apptracker;

import android.view.View;
import android.widget.AdapterView;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {

    final CommentsViewer activity;

    CommentItemClickListener(CommentsViewer activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MarketComment comment = (MarketComment) parent.getItemAtPosition(position);
        activity.translateComment(comment);
    }

}
