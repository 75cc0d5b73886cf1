/*
 * Holds fourteen private values, eleven ints and three strings, each read by its own no-argument
 * getter; this file assigns none of them. Getter names do not match the fields they return, for
 * example the getter Ĭ returns the field Ǐ.
 */
package com.google.android.gms.ads.search;

import com.google.android.gms.internal.u1cfu1f38;

public final class u1f38 {

    /**
     * Takes its value from the same-named static field of u1cfu1f38.
     */
    public static final String Ἰ = u1cfu1f38.Ἰ;

    private int Ĭ;
    private String Ɩ;
    private int Ǐ;
    private String І;
    private int Ӏ;
    private int Ἱ;
    private int Ἲ;
    private int Ἳ;
    private int Ἴ;
    private int Ἵ;
    private int Ἶ;
    private int Ἷ;
    private String Ῐ;
    private int Ὶ;

    public final int Ĭ() {
        return Ǐ;
    }

    public final int Ɩ() {
        return Ĭ;
    }

    public final String Ǐ() {
        return Ῐ;
    }

    public final int І() {
        return Ӏ;
    }

    public final String Ӏ() {
        return Ɩ;
    }

    public final int Ἰ() {
        return Ἱ;
    }

    public final int Ἱ() {
        return Ὶ;
    }

    public final int Ἲ() {
        return Ἳ;
    }

    public final int Ἳ() {
        return Ἴ;
    }

    public final int Ἴ() {
        return Ἵ;
    }

    public final int Ἵ() {
        return Ἶ;
    }

    public final int Ἶ() {
        return Ἷ;
    }

    public final String Ἷ() {
        return І;
    }

    public final int Ὶ() {
        return Ἲ;
    }
}
