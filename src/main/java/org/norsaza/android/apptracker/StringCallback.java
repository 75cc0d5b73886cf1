package org.norsaza.android.apptracker;

/**
 * Receives the string the user picked.
 */
interface StringCallback {
    void onSelected(String choice);
}
