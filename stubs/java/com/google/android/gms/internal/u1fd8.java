// Stand-in for the ad manager factory of the Google Mobile Ads SDK (internal.u1fd8): always returns
// a manager that loads nothing and has no ad frame.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.dynamic.u1f38;

public final class u1fd8 {

    private u1fd8() {
    }

    /** Never returns null. */
    public static u1f3bu1f38 Ἰ(Context context, al adSizes, String adUnitId, ucfu1f38.Extras extras) {
        return new EmptyAdManager();
    }

    private static final class EmptyAdManager implements u1f3bu1f38 {

        @Override
        public u1f38 Ἰ() {
            return null;
        }

        @Override
        public void Ἱ() {
        }

        @Override
        public void Ἲ() {
        }

        @Override
        public void Ἳ() {
        }

        @Override
        public void Ἰ(u1cf adListener) {
        }

        @Override
        public void Ἰ(al adSizes) {
        }

        @Override
        public void Ἰ(u1f38u406 inAppPurchaseListener) {
        }

        @Override
        public void Ἰ(u1fd9 appEventListener) {
        }

        @Override
        public void Ἰ(u1f3au406 playStorePurchaseListener, String publicKey) {
        }

        /** Loads nothing, so the request is never taken. */
        @Override
        public boolean Ἰ(u1cfu1f38 request) {
            return false;
        }
    }
}
