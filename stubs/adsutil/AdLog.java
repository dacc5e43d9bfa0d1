// Stand-in for the Google Mobile Ads client logger.
package adsutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
