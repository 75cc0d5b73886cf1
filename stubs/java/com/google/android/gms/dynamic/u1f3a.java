// Stand-in for the object wrapper of Google Play services (dynamic.u1f3a): wraps one object and
// unwraps it again with the static Ἰ.
package com.google.android.gms.dynamic;

public final class u1f3a implements u1f38 {

    private final Object wrapped;

    public u1f3a(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** Returns the wrapped object; null gives null. Wrappers of any other class are rejected. */
    public static Object Ἰ(u1f38 wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof u1f3a) {
            return ((u1f3a) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Not an object wrapped by u1f3a: " + wrapper.getClass().getName());
    }
}
