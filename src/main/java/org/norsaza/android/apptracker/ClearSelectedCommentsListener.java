package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class ClearSelectedCommentsListener implements DialogInterface.OnClickListener
{
    final ClearCommentsClickListener owner;

    private final boolean[] checked;

    private final List items;


    ClearSelectedCommentsListener( ClearCommentsClickListener owner, boolean[] checked, List items )
    {
        this.owner = owner;
        this.checked = checked;
        this.items = items;
    }


    /**
     * Deletes comments for every checked row in one transaction. checked[i] must line up with
     * items.get(i), whose first element is the package key. Rows without a key are skipped.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        TrackerDatabase db = new TrackerDatabase( owner.activity );
        SQLiteDatabase cacheDb = db.getWritableDatabase();
        cacheDb.beginTransaction();

        try
        {
            for ( int i = 0, cnt = checked.length; i < cnt; i++ )
            {
                if ( checked[i] )
                {
                    String packageKey = ( String ) ( ( Object[] ) items.get( i ) )[0];
                    if ( packageKey == null )
                        continue;

                    TrackerDatabase.deleteComments( cacheDb, packageKey );
                }
            }
        }
        finally
        {
            // Runs in finally, so the transaction is ended, the comment info refreshed and the
            // database closed even if a deletion throws.
            cacheDb.setTransactionSuccessful();
            cacheDb.endTransaction();

            owner.activity.updateCommentInfo( db );

            db.close();
        }

        SettingsUtils.showToast( owner.activity, R.string.comments_cleared );
    }

}
