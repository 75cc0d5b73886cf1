// Stand-in for AdListener of the Google Mobile Ads SDK: the stand-in ad manager loads nothing and
// never calls back, so no callbacks are declared.
package com.google.android.gms.ads;

public abstract class AdListener {
}
