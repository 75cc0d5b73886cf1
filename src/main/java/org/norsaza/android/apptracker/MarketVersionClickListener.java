package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

final class MarketVersionClickListener implements DialogInterface.OnClickListener
{
    private final EditText input;

    private final Intent intent;

    final AppTrackerSettings settings;


    MarketVersionClickListener( AppTrackerSettings settings, EditText input, Intent intent )
    {
        this.settings = settings;
        this.input = input;
        this.intent = intent;
    }


    /**
     * Blank, non-numeric or negative input all store 0; otherwise the trimmed integer is stored.
     * For example, " 12 " stores 12 and "-3" stores 0.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        int version = 0;
        String str = input.getText().toString();
        if ( str != null && str.trim().length() > 0 )
        {
            try
            {
                version = Integer.parseInt( str.trim() );
                if ( version < 0 )
                    version = 0;
            }
            catch ( Exception e )
            {
            }
        }

        intent.putExtra( "market_version", version );
        dialog.dismiss();

        settings.updateMarketVersionSummary();
    }

}
