// Stand-in for AdSize of the Google Mobile Ads SDK: the stand-in never shows an ad, so every size
// takes no room.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** Always 0. */
    public int getWidthInPixels(Context context) {
        return 0;
    }

    /** Always 0. */
    public int getHeightInPixels(Context context) {
        return 0;
    }
}
