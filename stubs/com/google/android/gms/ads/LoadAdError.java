// Stand-in for play-services-ads' LoadAdError (not served here): the error of a load that got no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
