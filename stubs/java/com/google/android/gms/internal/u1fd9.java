// Stand-in for the app event listener adapter of the Google Mobile Ads SDK (internal.u1fd9): holds
// the listener kept in ucfu1f38.Ἷ, which nothing in the app sets.
package com.google.android.gms.internal;

public final class u1fd9 {

    private final Object listener;

    public u1fd9(Object listener) {
        this.listener = listener;
    }
}
