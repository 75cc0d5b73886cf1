package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Mediation adapter whose ad is requested without a size.
 */
public interface u1f3b extends u1f39 {

    /**
     * Unlike the sized adapter, no AdSize is passed with the request.
     */
    void Ἰ(Context context, u1f3c mediationInterstitialListener, Bundle serverParameters, u1f38 mediationAdRequest, Bundle customEventExtras);

    void Ἳ();
}
