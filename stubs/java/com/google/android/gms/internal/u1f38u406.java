// Stand-in for the in-app purchase listener adapter of the Google Mobile Ads SDK
// (internal.u1f38u406): holds the InAppPurchaseListener handed to the ad manager.
package com.google.android.gms.internal;

import com.google.android.gms.ads.purchase.InAppPurchaseListener;

public final class u1f38u406 {

    private final InAppPurchaseListener listener;

    public u1f38u406(InAppPurchaseListener listener) {
        this.listener = listener;
    }
}
