// Stand-in for play-services-base's Api (for the Drive stand-in): names an API that a
// GoogleApiClient is built with; the stand-in client needs nothing from it.
package com.google.android.gms.common.api;

public final class Api {
}
