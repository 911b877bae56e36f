// Stand-in for play-services-ads' InitializationStatus (not served here): handed to the listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
