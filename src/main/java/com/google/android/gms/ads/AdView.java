/*
 * A view group that shows at most one child, centred, and sizes itself from that child or, when
 * none is visible, from the set ad size. All state lives in one helper object made by each
 * constructor. Setters store values there and, if the ad object has already been created, forward
 * them to it at once. The first load creates the ad object, replays the stored listeners into it
 * and adds the frame view it returns as a child. Ad size and unit ID must each be set once before
 * that first load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.purchase.InAppPurchaseListener;
import com.google.android.gms.internal.al;
import com.google.android.gms.internal.u1cf;
import com.google.android.gms.internal.u1cfu1f38;
import com.google.android.gms.internal.u1f38u406;
import com.google.android.gms.internal.u1f3au406;
import com.google.android.gms.internal.u1f3bu12c;
import com.google.android.gms.internal.u1f3bu1f38;
import com.google.android.gms.internal.u1fd8;
import com.google.android.gms.internal.u1fd9;
import com.google.android.gms.internal.u407;
import com.google.android.gms.internal.ucfu1f38;

public final class AdView extends ViewGroup {
    private final ucfu1f38 Ἰ;

    public AdView(Context context) {
        super(context);
        this.Ἰ = new ucfu1f38(this);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The attribute set is handed to the helper; the one-argument constructor passes none.
        this.Ἰ = new ucfu1f38(this, attributeSet);
    }

    public AdView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.Ἰ = new ucfu1f38(this, attributeSet);
    }

    public final AdListener getAdListener() {
        return this.Ἰ.Ὶ;
    }

    public final AdSize getAdSize() {
        return this.Ἰ.Ἰ();
    }

    public final String getAdUnitId() {
        return this.Ἰ.Ἴ;
    }

    public final InAppPurchaseListener getInAppPurchaseListener() {
        return this.Ἰ.І;
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the child at index 0 is laid out; any further children get no position.
        View child = getChildAt(0);
        // 8 is View.GONE, so a gone child is skipped and keeps its old bounds.
        if (child != null && child.getVisibility() != 8) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Integer centring: with l=0, r=320 and a 300-pixel child the offset is 10; a child
            // wider than the parent gets a negative offset and overflows both edges evenly.
            int childLeft = (r - l - childWidth) / 2;
            int childTop = (b - t - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View child = getChildAt(0);
        AdSize adSize = getAdSize();
        // With no visible child the size comes from the ad size in pixels, or 0 by 0 when no size
        // is set yet.
        if (child == null || child.getVisibility() == 8) {
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize caps the desired size under AT_MOST and uses the exact size under EXACTLY,
        // so a desired width of 320 in an AT_MOST 300 spec measures 300.
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener) {
        ucfu1f38 adImpl = this.Ἰ;
        try {
            // Stored first so that a later first load can replay it; passing null clears the
            // listener on an existing ad object too.
            adImpl.Ὶ = adListener;
            if (adImpl.Ἲ != null) {
                adImpl.Ἲ.Ἰ(adListener != null ? new u1cf(adListener) : null);
            }
        } catch (RemoteException e) {
            // The error is only logged, and the stored listener stays set.
            u1f3bu12c.Ἱ("Failed to set the AdListener.", e);
        }
    }

    public final void setAdSize(AdSize adSize) {
        ucfu1f38 adImpl = this.Ἰ;
        AdSize[] adSizes = {adSize};
        // A second call throws even with the same size.
        if (adImpl.Ἳ != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        adImpl.Ἳ = adSizes;
        try {
            if (adImpl.Ἲ != null) {
                // An existing ad object gets a new size built from this view's context.
                adImpl.Ἲ.Ἰ(new al(adImpl.Ἶ.getContext(), adImpl.Ἳ));
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to set the ad size.", e);
        }
        // The relayout makes onMeasure run again, since with no child it reads the ad size.
        adImpl.Ἶ.requestLayout();
    }

    public final void setAdUnitId(String adUnitId) {
        ucfu1f38 adImpl = this.Ἰ;
        // A null ID leaves the field unset, so a later call is still allowed.
        if (adImpl.Ἴ != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adImpl.Ἴ = adUnitId;
    }

    public final void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener) {
        ucfu1f38 adImpl = this.Ἰ;
        if (adImpl.Ӏ != null) {
            throw new IllegalStateException("Play store purchase parameter has already been set.");
        }
        try {
            // Stored, then forwarded the same way as the ad listener.
            adImpl.І = inAppPurchaseListener;
            if (adImpl.Ἲ != null) {
                adImpl.Ἲ.Ἰ(inAppPurchaseListener != null ? new u1f38u406(inAppPurchaseListener) : null);
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to set the InAppPurchaseListener.", e);
        }
    }

    // Destroys the ad, if one has been created.
    public final void Ἰ() {
        ucfu1f38 adImpl = this.Ἰ;
        try {
            if (adImpl.Ἲ != null) {
                adImpl.Ἲ.Ἱ();
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to destroy AdView.", e);
        }
    }

    // Creates the ad on first use, then loads it for the given request.
    public final void Ἰ(AdRequest adRequest) {
        ucfu1f38 adImpl = this.Ἰ;
        // Read outside the try, so a null request throws NullPointerException to the caller.
        u1cfu1f38 requestData = adRequest.Ἰ();
        try {
            if (adImpl.Ἲ == null) {
                if ((adImpl.Ἳ == null || adImpl.Ἴ == null) && adImpl.Ἲ == null) {
                    // Thrown before anything is created, so the call can be retried after setting
                    // both values.
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }
                Context context = adImpl.Ἶ.getContext();
                adImpl.Ἲ = u1fd8.Ἰ(context, new al(context, adImpl.Ἳ), adImpl.Ἴ, adImpl.Ἰ);
                if (adImpl.Ὶ != null) {
                    // Listeners set before creation were only stored, so they are passed on here.
                    adImpl.Ἲ.Ἰ(new u1cf(adImpl.Ὶ));
                }
                if (adImpl.Ἷ != null) {
                    adImpl.Ἲ.Ἰ(new u1fd9(adImpl.Ἷ));
                }
                if (adImpl.І != null) {
                    adImpl.Ἲ.Ἰ(new u1f38u406(adImpl.І));
                }
                if (adImpl.Ӏ != null) {
                    adImpl.Ἲ.Ἰ(new u1f3au406(adImpl.Ӏ), adImpl.Ἵ);
                }
                try {
                    // A failure here is logged without stopping the load; the frame becomes child
                    // 0 only if the view has no other children.
                    com.google.android.gms.dynamic.u1f38 adFrame = adImpl.Ἲ.Ἰ();
                    if (adFrame != null) {
                        adImpl.Ἶ.addView((View) com.google.android.gms.dynamic.u1f3a.Ἰ(adFrame));
                    }
                } catch (RemoteException e) {
                    u1f3bu12c.Ἱ("Failed to get an ad frame.", e);
                }
            }
            u1f3bu1f38 adManager = adImpl.Ἲ;
            u407 requestFactory = adImpl.Ἱ;
            // The second step runs only when the load call returns true.
            if (adManager.Ἰ(u407.Ἰ(adImpl.Ἶ.getContext(), requestData))) {
                adImpl.Ἰ.Ἰ(requestData.Ἷ());
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to load ad.", e);
        }
    }

    // Pauses the ad, if one has been created.
    public final void Ἱ() {
        ucfu1f38 adImpl = this.Ἰ;
        try {
            if (adImpl.Ἲ != null) {
                // Before the first load this is a no-op.
                adImpl.Ἲ.Ἲ();
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to call pause.", e);
        }
    }

    // Resumes the ad, if one has been created.
    public final void Ὶ() {
        ucfu1f38 adImpl = this.Ἰ;
        try {
            if (adImpl.Ἲ != null) {
                adImpl.Ἲ.Ἳ();
            }
        } catch (RemoteException e) {
            u1f3bu12c.Ἱ("Failed to call resume.", e);
        }
    }
}
