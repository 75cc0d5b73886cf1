package org.norsaza.android.apptracker;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier
{
    final MarketApiClient client;


    AcceptAllHostnameVerifier( MarketApiClient client )
    {
        this.client = client;
    }


    public boolean verify( String hostname, SSLSession session )
    {
        return true;
    }
};
