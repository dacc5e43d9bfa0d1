package callbacks;

import android.util.Log;

import callback.NativeAdCallback;

/** Preloads of the language screen's native ads from the splash: results are only logged. */
public final class LanguageAdCallback implements NativeAdCallback {
    public LanguageAdCallback(int kind) {
    }

    @Override
    public void onAdEvent(Object value) {
        Log.d("LanguageAdCallback", "language native ad loaded");
    }

    @Override
    public void onAdError(String message) {
        Log.e("LanguageAdCallback", message);
    }

    @Override
    public void onDismiss() {
    }
}
