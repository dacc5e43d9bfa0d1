package callbacks;

import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity;

import callback.NativeAdCallback;

/** The intro's native ad: shows it when loaded, collapses the ad area when it fails. */
public final class IntroAdCallback implements NativeAdCallback {
    public final IntroActivity activity;

    public IntroAdCallback(int kind, IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(Object value) {
        activity.runOnUiThread(activity::displayNativeAd);
    }

    @Override
    public void onAdError(String message) {
        activity.runOnUiThread(() -> IntroActivity.Companion.collapseAdArea(activity));
    }

    @Override
    public void onDismiss() {
    }
}
