package listeners;

import android.util.Log;

import callback.NativeAdCallback;

/** Preload of the intro's native ad from the language screen: results are only logged. */
public final class AdEventListener implements NativeAdCallback {
    public AdEventListener(int kind) {
    }

    @Override
    public void onAdEvent(Object value) {
        Log.d("AdEventListener", "intro native ad loaded");
    }

    @Override
    public void onAdError(String message) {
        Log.e("AdEventListener", message);
    }

    @Override
    public void onDismiss() {
    }
}
