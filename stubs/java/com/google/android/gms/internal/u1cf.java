// Stand-in for the ad listener adapter of the Google Mobile Ads SDK (internal.u1cf): holds the
// AdListener handed to the ad manager.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

public final class u1cf {

    private final AdListener adListener;

    public u1cf(AdListener adListener) {
        this.adListener = adListener;
    }
}
