package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

final class AndroidIdClickListener implements DialogInterface.OnClickListener
{
    private final EditText input;

    private final Intent intent;

    final AppTrackerSettings settings;


    AndroidIdClickListener( AppTrackerSettings settings, EditText input, Intent intent )
    {
        this.settings = settings;
        this.input = input;
        this.intent = intent;
    }


    /**
     * Stores the trimmed ID when OK is pressed. Blank or whitespace-only input stores null instead
     * of an empty string. The summary is refreshed after the dialog closes.
     */
    public void onClick( DialogInterface dialog, int which )
    {
        String idVal = input.getText().toString();
        if ( idVal != null )
        {
            idVal = idVal.trim();
            if ( idVal.length() == 0 )
                idVal = null;
        }

        intent.putExtra( "android_id", idVal );
        dialog.dismiss();

        settings.updateAndroidIdSummary();
    }

}
