// Stand-in for play-services-ads' old NativeExpressAdView (not served here; called by google/): a plain
// FrameLayout that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    public NativeExpressAdView(Context context) {
        super(context);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
    }

    /** No ad network here: the request is taken and nothing is shown. */
    public void loadAd(AdRequest adRequest) {
    }
}
