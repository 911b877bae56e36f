// Stand-in for play-services-ads' old InterstitialAd (not served here; called by google/): never
// loaded, so show() shows nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
    public void show() {
    }
}
