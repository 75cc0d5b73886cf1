// Stand-in for the object wrapper interface of Google Play services (dynamic.u1f38): a wrapped
// object handed across the ad manager; AdView unwraps it with u1f3a.Ἰ.
package com.google.android.gms.dynamic;

public interface u1f38 {
}
