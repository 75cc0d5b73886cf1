package org.norsaza.android.apptracker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Batches app requests into one protobuf request. query() sends them in a single HTTPS POST and
 * hands each response group to the callback added at the same position.
 */
public final class MarketApiClient
{
    Market$Request$Builder requestBuilder = Market$Request.newBuilder();

    Market$RequestContext$Builder contextBuilder = Market$RequestContext.newBuilder();

    /**
     * Entry i belongs to request group i, so this list and the request groups must always grow
     * together.
     */
    List<ObjectCallback> pendingCallbacks = new Vector<ObjectCallback>();

    String authCookie = null;

    String userAgentDevice = "sapphire PLAT-RC33";


    /**
     * Fills the request context with fixed defaults. Only the locale comes from the device; other
     * fields keep these values until a setter changes them.
     */
    public MarketApiClient()
    {
        contextBuilder.setUnknown1( 0 );
        contextBuilder.setVersion( 1668 );
        contextBuilder.setAndroidId( "0000000000000000" );
        setLocale( Locale.getDefault() );
        contextBuilder.setDeviceAndSdkVersion( "sapphire:7" );
        setDefaultOperator();
    }


    public void setLocale( Locale locale )
    {
        contextBuilder.setUserLanguage( locale.getLanguage().toLowerCase() );
        contextBuilder.setUserCountry( locale.getCountry().toLowerCase() );
    }


    public void setOperator( String operator, String numeric )
    {
        // Uses the same name and numeric code for both network and SIM operator.
        setOperatorDetails( operator, operator, numeric, numeric );
    }


    public void setDefaultOperator()
    {

        setOperator( "T-Mobile", "310260" );
    }


    public void setOperatorDetails( String operator, String simOperator, String numeric,
        String simNumeric )
    {
        contextBuilder.setOperatorAlpha( operator );
        contextBuilder.setSimOperatorAlpha( simOperator );
        contextBuilder.setOperatorNumeric( numeric );
        contextBuilder.setSimOperatorNumeric( simNumeric );
    }


    public void addAppsRequest( Market$AppsRequest request, ObjectCallback callback )
    {
        Market$Request$RequestGroup$Builder requestGroup = Market$Request$RequestGroup.newBuilder();

        requestGroup.setAppsRequest( request );

        requestBuilder.addRequestGroup( requestGroup );

        pendingCallbacks.add( callback );
    }


    public void query()
    {
        // The built context is copied into a fresh builder, so later setter calls start from the
        // current values.
        Market$RequestContext context = contextBuilder.build();
        contextBuilder = Market$RequestContext.newBuilder( context );
        requestBuilder.setContext( context );

        try
        {
            Market$Response response = sendRequest( requestBuilder.build() );
            int i = 0;
            for ( Market$Response$ResponseGroup responseGroup : response.getResponseGroupList() )
            {
                com.google.protobuf.GeneratedMessage message = null;
                if ( responseGroup.hasAppsResponse() )
                    message = responseGroup.getAppsResponse();
                if ( responseGroup.hasCategoriesResponse() )
                    message = responseGroup.getCategoriesResponse();
                if ( responseGroup.hasCommentsResponse() )
                    message = responseGroup.getCommentsResponse();
                if ( responseGroup.hasImageResponse() )
                    message = responseGroup.getImageResponse();
                // Responses are matched to callbacks by position. A group with no known response
                // type passes null, and when several are present the last one checked wins.
                ObjectCallback callback = pendingCallbacks.get( i++ );
                responseGroup.getContext();
                callback.onResult( message );
            }

        }
        finally
        {
            // Reset in finally, so a failed query leaves no requests or callbacks for the next
            // one.
            requestBuilder = Market$Request.newBuilder();
            pendingCallbacks.clear();
        }
    }


    private Market$Response sendRequest( Market$Request req )
    {
        byte[] respBytes = postRequest( req.toByteArray() );
        try
        {
            return Market$Response.parseFrom( respBytes );
        }
        catch ( Exception e )
        {
            // Parse errors surface as an unchecked RuntimeException.
            throw new RuntimeException( e );
        }
    }


    private byte[] postRequest( byte[] requestData )
    {
        InputStream its = null;
        try
        {
            // The endpoint can be overridden with the market.api.url system property.
            URL url = new URL( System.getProperty( "market.api.url",
                "https://android.clients.google.com/market/api/ApiRequest" ) );
            HttpsURLConnection connection = ( HttpsURLConnection ) url.openConnection();
            connection.setHostnameVerifier( new PlatformHostnameVerifier( this ) );

            connection.setDoOutput( true );
            connection.setRequestMethod( "POST" );
            connection.setRequestProperty( "Cookie", "ANDROID=" + authCookie );
            connection.setRequestProperty( "User-Agent", "Android-Market/2 (" + userAgentDevice
                + "); gzip" );
            connection.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded" );
            connection.setRequestProperty( "Accept-Charset", "ISO-8859-1,utf-8;q=0.7,*;q=0.7" );

            // The protobuf bytes travel Base64-encoded in a form field after version=2.
            String request = "version=2&request="
                + Base64Codec.encode( requestData );

            // Fixed-length streaming mode requires the declared length to match the bytes actually
            // written.
            connection.setFixedLengthStreamingMode( request.getBytes( "UTF-8" ).length );
            OutputStream out = connection.getOutputStream();
            out.write( request.getBytes() );
            out.close();

            // Any status of 400 or above aborts with the code and message.
            if ( connection.getResponseCode() >= 400 )
                throw new RuntimeException( "Response code = " + connection.getResponseCode()
                    + ", msg = " + connection.getResponseMessage() );

            its = connection.getInputStream();
            // The body is always read as gzip; a non-gzip response makes GZIPInputStream throw.
            GZIPInputStream gzis = new GZIPInputStream( its );
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ( ( bytesRead = gzis.read( buffer ) ) >= 0 )
            {
                baos.write( buffer, 0, bytesRead );
            }
            its.close();
            connection.disconnect();
            return baos.toByteArray();
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

}
