package com.google.android.gms.ads.mediation;

/**
 * Listener handed to the mediation adapter whose ad is requested without a size.
 */
public interface u1f3c {

    void Ἴ();

    /**
     * The only callback here that carries a value, an int code.
     */
    void Ἱ(int errorCode);

    void Ἵ();

    void Ἶ();

    void Ἷ();
}
