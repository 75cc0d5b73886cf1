package org.norsaza.android.apptracker;

import android.content.Intent;

/**
 * Lets callers pass intent handling as a single callback.
 */
interface IntentCallback {
    /**
     * Handles the given intent
     * 
     * @param intent
     *            the intent to handle
     */
    void handle(Intent intent);
}
