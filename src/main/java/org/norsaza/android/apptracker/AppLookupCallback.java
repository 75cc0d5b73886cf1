package org.norsaza.android.apptracker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

final class AppLookupCallback implements ObjectCallback
{
    private final CountDownLatch latch;

    private final Bundle bundle;

    private final IntentCallback callback;

    private final Intent intent;

    private final String query;


    AppLookupCallback( Bundle bundle, Intent intent, String query, IntentCallback callback,
        CountDownLatch latch )
    {
        this.bundle = bundle;
        this.intent = intent;
        this.query = query;
        this.callback = callback;
        this.latch = latch;
    }


    /**
     * Keeps only the first matching app, keyed by its package name. With no match, the query
     * itself maps to null. The latch is counted down last, after the intent is handled, so a
     * waiter sees the bundle already filled.
     */
    public void onResult( Object entry )
    {
        Market$AppsResponse resp = ( Market$AppsResponse ) entry;
        if ( resp == null || resp.getAppCount() <= 0 )
        {
            bundle.putString( query, null );
            // Clears any version already on this intent, so a failed lookup never reports a stale
            // one.
            intent.removeExtra( "APP_TRACKER_PROGRESS_VERSION" );
            Log.d( TrackerService.class.getName(), "No match found for: " + query );
        }
        else
        {
            Market$App app = resp.getApp( 0 );
            bundle.putString( app.getPackageName(), Base64Codec.encode( app.toByteArray() ) );
            intent.putExtra( "APP_TRACKER_PROGRESS_VERSION", app.getVersionCode() );
        }

        intent.putExtra( "APP_TRACKER_PROGRESS", query );

        callback.handle( intent );

        latch.countDown();
    }
}
