package org.norsaza.android.apptracker;

import java.util.ArrayList;

final class AppItemsLoader implements Runnable
{
    final AppListActivity target;


    AppItemsLoader( AppListActivity target )
    {
        this.target = target;
    }


    /**
     * Loads the items on the calling thread, then hands the list to the activity's handler as
     * message 107.
     */
    public void run()
    {
        ArrayList appItems = target.getAppItems();
        target.messageHandler.sendMessage( target.messageHandler.obtainMessage(
            107, 1, 1, appItems ) );
    }
}
