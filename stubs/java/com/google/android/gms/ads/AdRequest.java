// Stand-in for AdRequest of the Google Mobile Ads SDK: a request with no targeting; AdView takes
// its request data from Ἰ().
package com.google.android.gms.ads;

import com.google.android.gms.internal.u1cfu1f38;

public final class AdRequest {

    private final u1cfu1f38 requestData = new u1cfu1f38();

    private AdRequest() {
    }

    /** The request data that AdView passes to the ad manager. */
    public u1cfu1f38 Ἰ() {
        return requestData;
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
