// Stand-in for InAppPurchaseListener of the Google Mobile Ads SDK: no purchase is ever offered, so
// no callbacks are declared.
package com.google.android.gms.ads.purchase;

public interface InAppPurchaseListener {
}
