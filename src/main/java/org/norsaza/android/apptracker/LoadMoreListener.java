package org.norsaza.android.apptracker;

import android.view.View;

/**
 * The listener to view more apps
 * 
 */
final class LoadMoreListener implements View.OnClickListener {

    final SearchResultAdapter adapter;

    /**
     * Constructor
     * 
     * @param adapter
     *            The adapter
     */
    LoadMoreListener(final SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Asks for ten more results, then runs the search again.
        this.adapter.viewer.resultOffset += 10;
        this.adapter.viewer.startSearch();
    }

}
