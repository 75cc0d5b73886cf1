package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/**
 * Mediation adapter that requests an ad of a given size and supplies its view.
 */
public interface u1fda extends u1f39 {

    /**
     * Takes the requested AdSize along with the shared request data and two Bundles.
     */
    void Ἰ(Context context, u1f3a mediationBannerListener,
                         Bundle serverParametersBundle, AdSize adSize, u1f38 mediationAdRequest,
                         Bundle mediationExtras);

    /**
     * Returns the adapter's View; declared here, not in the base interface.
     */
    View Ἲ();
}
