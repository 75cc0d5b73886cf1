package org.norsaza.android.apptracker;

import org.norsaza.android.apptracker.serialize.SerializationException;

/**
 * Receives a batch of results; handling may fail with SerializationException.
 */
interface ArrayCallback
{
    /**
     * Call back method to handle array
     */
    void onResult( Object[] entries ) throws SerializationException;
}
