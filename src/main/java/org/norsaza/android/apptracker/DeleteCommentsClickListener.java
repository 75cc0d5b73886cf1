package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class DeleteCommentsClickListener implements DialogInterface.OnClickListener
{
    private final String commentKey;

    final CommentsViewer viewer;


    DeleteCommentsClickListener( CommentsViewer viewer, String commentKey )
    {
        this.viewer = viewer;
        this.commentKey = commentKey;
    }


    public void onClick( DialogInterface dialog, int which )
    {
        TrackerDatabase db = new TrackerDatabase( viewer );
        TrackerDatabase.deleteComments( db.getWritableDatabase(), commentKey );
        db.close();

        viewer.refreshComments( false );
    }
}
