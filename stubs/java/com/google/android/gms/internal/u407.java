// Stand-in for the ad request builder of the Google Mobile Ads SDK (internal.u407): turns request
// data into what the ad manager loads. The stand-in manager needs nothing more, so the data passes
// through unchanged.
package com.google.android.gms.internal;

import android.content.Context;

public final class u407 {

    public static u1cfu1f38 Ἰ(Context context, u1cfu1f38 requestData) {
        return requestData;
    }
}
