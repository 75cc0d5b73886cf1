package com.google.android.gms.ads.mediation;

/**
 * Listener handed to the mediation adapter that requests an ad of a given size.
 */
public interface u1f3a {

    void Ἰ();

    /**
     * The only callback here that carries a value, an int.
     */
    void Ἰ(int i);

    void Ἱ();

    void Ἲ();

    void Ἳ();

    void Ὶ();
}
