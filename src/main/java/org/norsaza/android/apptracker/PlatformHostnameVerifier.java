package org.norsaza.android.apptracker;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a host only where the platform's default hostname check accepts it.
 */
final class PlatformHostnameVerifier implements HostnameVerifier
{
    final MarketApiClient client;


    PlatformHostnameVerifier( MarketApiClient client )
    {
        this.client = client;
    }


    public boolean verify( String hostname, SSLSession session )
    {
        // Looks up the process-wide default verifier on each call, so a later
        // HttpsURLConnection.setDefaultHostnameVerifier also applies here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify( hostname, session );
    }
};
