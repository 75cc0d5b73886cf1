package org.norsaza.android.apptracker;

import android.content.Intent;

final class ErrorSinkImpl implements StringCallback
{
    private final Intent intent;


    ErrorSinkImpl( Intent intent )
    {
        this.intent = intent;
    }


    /**
     * Only records the message on the intent; a later message overwrites an earlier one.
     */
    public void onMessage( String message )
    {
        intent.putExtra( "APP_TRACKER_RESULT_ERROR", message );
    }
}
