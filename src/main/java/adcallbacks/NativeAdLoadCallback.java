package adcallbacks;

import android.util.Log;

import callback.NativeAdCallback;

/** The callback of a native-ad preload whose screen shows the ad later: it only logs. */
public final class NativeAdLoadCallback implements NativeAdCallback {
    public NativeAdLoadCallback(int id) {
    }

    @Override
    public void onAdEvent(Object value) {
        Log.d("TAG_NATIVE_LANGUAGE_1 ", "onAdLoaded");
    }

    @Override
    public void onAdError(String message) {
        Log.e("TAG_NATIVE_LANGUAGE_1 ", message);
    }

    @Override
    public void onDismiss() {
    }
}
