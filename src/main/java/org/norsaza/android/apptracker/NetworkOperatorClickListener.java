package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;

final class NetworkOperatorClickListener implements DialogInterface.OnClickListener
{
    private final Intent intent;

    final AppTrackerSettings settings;


    NetworkOperatorClickListener( AppTrackerSettings settings, Intent intent )
    {
        this.settings = settings;
        this.intent = intent;
    }


    /**
     * Stores the chosen list position as the operator index; readers of the extra must use this
     * same key.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        intent.putExtra( "newwork_operator", which );
        dialog.dismiss();

        settings.updateOperatorSummary();
    }

}
