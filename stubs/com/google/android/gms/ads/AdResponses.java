// Stand-in for the Google Mobile Ads ad server: answers each request on the main thread, as the
// SDK delivers its callbacks there. A request with a blank ad unit id fails; any other gets an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdResponses {
    private AdResponses() {
    }

    /** The failure for a request that names no ad unit, or null when the request can be served. */
    public static LoadAdError check(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty() ? new LoadAdError("Invalid ad unit ID") : null;
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
