package org.norsaza.android.apptracker;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener
{
    final AppListActivity target;


    ToggleClickListener( AppListActivity target )
    {
        this.target = target;
    }


    public void onClick( View v )
    {
        target.setAllSelected( false );
    }

}
