// Stand-in for the ads SDK's banner view (com.google.android.gms.ads.AdView, not served here): an empty FrameLayout that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
