/*
 * List adapter for search results. It draws the viewer's moreItem as a search bar row and
 * delegates every other position to AppListAdapter. The bar's next button uses LoadMoreListener,
 * which advances the viewer's result offset and starts a new search.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The specific adapter for search result
 * 
 */
final class SearchResultAdapter extends AppListAdapter {

    final SearchViewer viewer;

    private View.OnClickListener nextListener;

    /**
     * Constructor
     * 
     * @param resultViewer
     *            The SearchViewer
     * @param context
     *            The Context
     */
    SearchResultAdapter(final SearchViewer resultViewer, final Context context) {
        super(resultViewer, context);
        this.viewer = resultViewer;
        this.nextListener = new LoadMoreListener(this);
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final AppItem item = (AppItem) this.getItem(position);

        View view;

        // This is an identity comparison, so only the exact moreItem object gets the bar. While
        // viewer.searching is true the button is hidden and the loading text is shown; otherwise
        // the reverse.
        if (item == this.viewer.moreItem) {
            view = this.viewer.getLayoutInflater().inflate(R.layout.search_bar, parent, false);
            final Button button = (Button) view.findViewById(R.id.btn_search_next);
            button.setVisibility(this.viewer.searching ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.txt_loading))
                    .setVisibility(this.viewer.searching ? View.VISIBLE : View.GONE);
            button.setOnClickListener(this.nextListener);
        } else {
            view = super.getView(position, null, parent);
        }

        return view;
    }
}
