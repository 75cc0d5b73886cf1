// Stand-in for the ad manager interface of the Google Mobile Ads SDK (internal.u1f3bu1f38): the
// calls AdView makes on its ad. Every method throws RemoteException like the real remote manager.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.u1f38;

public interface u1f3bu1f38 {

    /** The ad frame view, wrapped; null when there is none. */
    u1f38 Ἰ() throws RemoteException;

    /** Destroys the ad. */
    void Ἱ() throws RemoteException;

    /** Pauses the ad. */
    void Ἲ() throws RemoteException;

    /** Resumes the ad. */
    void Ἳ() throws RemoteException;

    /** Sets the ad listener; null removes it. */
    void Ἰ(u1cf adListener) throws RemoteException;

    /** Sets the ad sizes. */
    void Ἰ(al adSizes) throws RemoteException;

    /** Sets the in-app purchase listener; null removes it. */
    void Ἰ(u1f38u406 inAppPurchaseListener) throws RemoteException;

    /** Sets the app event listener. */
    void Ἰ(u1fd9 appEventListener) throws RemoteException;

    /** Sets the Play Store purchase listener and its public key. */
    void Ἰ(u1f3au406 playStorePurchaseListener, String publicKey) throws RemoteException;

    /** Loads an ad for the request; true when the request was taken. */
    boolean Ἰ(u1cfu1f38 request) throws RemoteException;
}
