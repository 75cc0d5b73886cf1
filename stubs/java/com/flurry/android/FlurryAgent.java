// Stand-in for the Flurry analytics SDK: sessions do nothing, and error reports are queued and,
// when sent, written to android.util.Log. No network.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    // The agent object. SettingsUtils reads this private static field by reflection.
    private static final FlurryAgent b = new FlurryAgent();

    private static volatile boolean captureUncaughtExceptions = true;

    // Values sent along with the next report. SettingsUtils clears this by reflection before
    // sending.
    private final Map<String, String> n = new HashMap<String, String>();

    // Reports queued by onError and not sent yet.
    private final List<String> queuedErrors = new ArrayList<String>();

    private FlurryAgent() {
    }

    /** Only stored; the stand-in never installs an uncaught-exception handler. */
    public static void setCaptureUncaughtExceptions(boolean capture) {
        captureUncaughtExceptions = capture;
    }

    /** Does nothing. */
    public static void onStartSession(Context context, String apiKey) {
    }

    /** Does nothing. */
    public static void onEndSession(Context context) {
    }

    /** Queues a report; it is sent by the private method b(Context, boolean). */
    public static void onError(String errorId, String message, String errorClass) {
        synchronized (b) {
            b.queuedErrors.add(errorId + ": " + message + " (" + errorClass + ")");
        }
    }

    // Sends what onError queued: logs each report (with the entries of n, if any) and empties the
    // queue. The context may be null; the flag is not used. SettingsUtils calls this by reflection.
    private synchronized void b(Context context, boolean sendNow) {
        for (String report : queuedErrors) {
            if (n.isEmpty()) {
                Log.i(TAG, "Error report: " + report);
            } else {
                Log.i(TAG, "Error report: " + report + " " + n);
            }
        }
        queuedErrors.clear();
    }
}
