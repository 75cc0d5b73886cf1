package org.norsaza.android.apptracker;

import android.content.Intent;

final class IntentSenderImpl implements IntentCallback
{
    final TrackerService service;


    IntentSenderImpl( TrackerService service )
    {
        this.service = service;
    }


    /**
     * Delivers each result intent as a broadcast from the service.
     */
    public void handle( Intent intent )
    {
        service.sendBroadcast( intent );
    }
}
