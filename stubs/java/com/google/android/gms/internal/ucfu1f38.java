// Stand-in for the AdView helper of the Google Mobile Ads SDK (internal.ucfu1f38): holds all ad
// state of one AdView in the public fields AdView reads and writes. Made from XML, it reads the
// adSize and adUnitId attributes in XML_NAMESPACE; any adSize value gives an ad size (every AdSize
// of the stand-in is alike). A missing attribute leaves its field unset, so AdView's own check
// throws on loadAd.
package com.google.android.gms.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.purchase.InAppPurchaseListener;

import java.util.Map;

public final class ucfu1f38 {

    /** Namespace of the adUnitId attribute in layout XML. */
    public static final String XML_NAMESPACE = "http://schemas.android.com/apk/lib/com.google.android.gms.ads";

    /** Network extras of the last request the ad manager took. */
    public final Extras Ἰ = new Extras();

    /** Builds requests; its method is static. */
    public final u407 Ἱ = new u407();

    public AdListener Ὶ;

    /** The ad manager, made on the first load. */
    public u1f3bu1f38 Ἲ;

    /** The ad sizes; null until set. */
    public AdSize[] Ἳ;

    /** The ad unit id; null until set. */
    public String Ἴ;

    /** Public key for Play Store purchases. */
    public String Ἵ;

    /** The AdView. */
    public final ViewGroup Ἶ;

    /** App event listener; nothing in the app sets it. */
    public Object Ἷ;

    public InAppPurchaseListener І;

    /** Play Store purchase listener; nothing in the app sets it. */
    public Object Ӏ;

    public ucfu1f38(ViewGroup adView) {
        this.Ἶ = adView;
    }

    public ucfu1f38(ViewGroup adView, AttributeSet attributeSet) {
        this.Ἶ = adView;
        if (readAttribute(adView.getContext(), attributeSet, "adSize") != null) {
            this.Ἳ = new AdSize[] {new AdSize()};
        }
        this.Ἴ = readAttribute(adView.getContext(), attributeSet, "adUnitId");
    }

    /** The first ad size, or null when none is set. */
    public AdSize Ἰ() {
        return Ἳ != null ? Ἳ[0] : null;
    }

    // A string attribute in XML_NAMESPACE; a resource reference is resolved. Null when missing.
    private static String readAttribute(Context context, AttributeSet attributeSet, String name) {
        if (attributeSet == null) {
            return null;
        }
        int resId = attributeSet.getAttributeResourceValue(XML_NAMESPACE, name, 0);
        if (resId != 0) {
            return context.getString(resId);
        }
        return attributeSet.getAttributeValue(XML_NAMESPACE, name);
    }

    public static final class Extras {

        private Map<String, Object> networkExtras;

        public void Ἰ(Map<String, Object> networkExtras) {
            this.networkExtras = networkExtras;
        }
    }
}
