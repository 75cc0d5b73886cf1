package org.norsaza.android.apptracker;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 in the URL-safe alphabet without line breaks, so that encoded data can go into a form
 * body or a preference as it is.
 */
final class Base64Codec
{
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;


    static String encode( byte[] data )
    {
        return Base64.encodeToString( data, FLAGS );
    }


    /**
     * Malformed input comes out as IOException, so callers treat it like any other read failure.
     */
    static byte[] decode( String data ) throws IOException
    {
        try
        {
            return Base64.decode( data, FLAGS );
        }
        catch ( IllegalArgumentException e )
        {
            throw new IOException( e );
        }
    }
}
