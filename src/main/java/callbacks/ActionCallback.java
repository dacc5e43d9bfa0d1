/*
 * Reports the language screen's native-ad results to its activity. owner is stored as Object and
 * cast to LanguageChangerActivity in each callback, so this must be built with that activity.
 * Every view change is posted to the UI thread.
 */
package callbacks;

import android.view.View;

import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;

import app.nativead.NativeAdController;
import callback.NativeAdCallback;

/** The language screen's native ad: shows it in adsPlaceHolder when loaded, hides the holder when it fails. */
public final class ActionCallback implements NativeAdCallback {
    public final Object owner;

    public ActionCallback(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onAdEvent(Object value) {
        LanguageChangerActivity activity = (LanguageChangerActivity) owner;
        // The loaded value is ignored; displayLanguageAd receives only the activity and its
        // placeholder.
        activity.runOnUiThread(() -> NativeAdController.displayLanguageAd(activity, activity.binding.adsPlaceHolder));
    }

    @Override
    public void onAdError(String message) {
        LanguageChangerActivity activity = (LanguageChangerActivity) owner;
        activity.runOnUiThread(() -> activity.binding.adsPlaceHolder.setVisibility(View.GONE));
    }

    @Override
    public void onDismiss() {
    }
}
