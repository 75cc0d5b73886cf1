package org.norsaza.android.apptracker;

import android.content.DialogInterface;

import java.util.ArrayList;

final class CommentOptionsClickListener implements DialogInterface.OnClickListener
{
    final CommentsViewer viewer;

    private final ArrayList items;


    CommentOptionsClickListener( CommentsViewer viewer, ArrayList items )
    {
        this.viewer = viewer;
        this.items = items;
    }


    /**
     * Positions 0 and 1 are fixed refresh actions. From 2 on, the position maps to items.get(which
     * - 2), so which 2 reads items[0], holding a string, a count and an integer.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        if ( which == 0 )
        {
            viewer.refreshComments( true );
        }
        else if ( which == 1 )
        {
            viewer.showCustomRefreshDialog();
        }
        else
        {
            Object[] item = ( Object[] ) items.get( which - 2 );
            // A count of 0 ("All") means the ratings count, or -1 without ratings.
            int count = ( ( Integer ) item[1] ).intValue();
            if ( count == 0 )
            {
                count = viewer.getIntent().getIntExtra( "rating_count", 0 );
                if ( count == 0 )
                {
                    count = -1;
                }
            }
            viewer.fetchComments( true, ( String ) item[0], count,
                ( ( Integer ) item[2] ).intValue() );
        }
    }
}
