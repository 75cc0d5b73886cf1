// Stand-in for the ad size parcel of the Google Mobile Ads SDK (internal.al): holds the ad sizes
// handed to the ad manager.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class al {

    private final AdSize[] adSizes;

    public al(Context context, AdSize[] adSizes) {
        this.adSizes = adSizes;
    }
}
