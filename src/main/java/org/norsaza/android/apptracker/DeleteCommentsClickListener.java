package org.norsaza.android.apptracker;

import android.content.DialogInterface;

final class DeleteCommentsClickListener implements DialogInterface.OnClickListener
{
    private final String packageName;

    final CommentsViewer viewer;


    DeleteCommentsClickListener( CommentsViewer viewer, String packageName )
    {
        this.viewer = viewer;
        this.packageName = packageName;
    }


    /**
     * Deletes every stored comment for this package and closes the database before refreshing the
     * list, so the refresh reads committed state.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        TrackerDatabase db = new TrackerDatabase( viewer );
        TrackerDatabase.deleteComments( db.getWritableDatabase(), packageName );
        db.close();

        viewer.refreshComments( false );
    }
}
