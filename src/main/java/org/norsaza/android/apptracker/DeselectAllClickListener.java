package org.norsaza.android.apptracker;

import android.view.View;

final class DeselectAllClickListener implements View.OnClickListener
{
    final AppListActivity target;


    DeselectAllClickListener( AppListActivity target )
    {
        this.target = target;
    }


    /**
     * The clicked view plays no part; the selection of every item is cleared.
     */
    public void onClick( View v )
    {
        target.setAllSelected( false );
    }

}
