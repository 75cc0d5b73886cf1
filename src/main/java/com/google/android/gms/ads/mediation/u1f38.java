package com.google.android.gms.ads.mediation;

import java.util.Date;
import java.util.Set;

/**
 * Request data handed to the request methods of the mediation adapters.
 */
public interface u1f38 {

    Date Ἰ();

    int Ἱ();

    /**
     * The raw Set leaves element types unchecked, so callers must cast.
     */
    Set Ὶ();

    boolean Ἲ();
}
