package com.google.android.gms.ads.mediation;

/**
 * Base interface of the mediation adapters.
 */
public interface u1f39 {

    /**
     * Inherited by both adapter interfaces declared in this package.
     */
    void Ἰ();

    void Ἱ();

    void Ὶ();
}
