// Stand-in for the ad request data of the Google Mobile Ads SDK (internal.u1cfu1f38): a request with
// no targeting and no network extras.
package com.google.android.gms.internal;

import java.util.Collections;
import java.util.Map;

public final class u1cfu1f38 {

    /** The device id that marks the emulator as a test device. */
    public static final String Ἰ = "emulator";

    /** The network extras of the request; always empty. */
    public Map<String, Object> Ἷ() {
        return Collections.emptyMap();
    }
}
