package org.norsaza.android.apptracker;

/**
 * Receives one result, which callers cast to the expected type; it may be null.
 */
public interface ObjectCallback
{
    /**
     * Callback method to handle object
     */
    void onResult( Object entry );
}
