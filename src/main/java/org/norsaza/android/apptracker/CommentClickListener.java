package org.norsaza.android.apptracker;

import android.view.View;

/**
 * Click listener that hands its comment to the owning viewer
 */
final class CommentClickListener implements View.OnClickListener
{
    private final MarketComment item;

    final CommentsAdapter adapter;


    CommentClickListener( CommentsAdapter adapter, MarketComment item )
    {
        this.adapter = adapter;
        this.item = item;
    }


    /**
     * {@inheritDoc}
     */
    public void onClick( View v )
    {
        // Each listener captures one comment, and the adapter binds a new one on every row render.
        adapter.owner.translateComment( item );
    }
}
