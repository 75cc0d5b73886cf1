package org.norsaza.android.apptracker;

/**
 * Receives an error or status message.
 */
interface StringCallback {
    void onMessage(String message);
}
