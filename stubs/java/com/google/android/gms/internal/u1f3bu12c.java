// Stand-in for the logger of the Google Mobile Ads SDK (internal.u1f3bu12c): writes to
// android.util.Log.
package com.google.android.gms.internal;

import android.util.Log;

public final class u1f3bu12c {

    private static final String TAG = "Ads";

    private u1f3bu12c() {
    }

    /** Logs a warning with its cause. */
    public static void Ἱ(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
