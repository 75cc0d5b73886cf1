// Stand-in for the Play Store purchase listener adapter of the Google Mobile Ads SDK
// (internal.u1f3au406): holds the listener kept in ucfu1f38.Ӏ, which nothing in the app sets.
package com.google.android.gms.internal;

public final class u1f3au406 {

    private final Object listener;

    public u1f3au406(Object listener) {
        this.listener = listener;
    }
}
