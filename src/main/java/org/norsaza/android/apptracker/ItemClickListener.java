package org.norsaza.android.apptracker;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener
{
    final AppListActivity target;


    ItemClickListener( AppListActivity target )
    {
        this.target = target;
    }


    public void onItemClick( AdapterView< ? > parent, View view, int position, long id )
    {
        // Adapter items must be AppItem instances, or this cast fails.
        AppItem item = ( AppItem ) parent.getItemAtPosition( position );
        target.onItemClicked( item );
    }

}
