/*
 * Passes the category grid's native-ad results to that screen. Both view changes are posted with
 * runOnUiThread, since the ad callbacks are not assumed to arrive on the main thread. Closing the
 * ad changes nothing.
 */
package app.screens;

import android.view.View;

import app.nativead.NativeAdController;
import callback.NativeAdCallback;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperCategoryActivity;

/** The category grid's native ad (kind 0): shown in adsPlaceHolder when loaded, the holder hidden when it fails. */
public final class NativeAdLoadListener implements NativeAdCallback {
    public final WallpaperCategoryActivity activity;

    public NativeAdLoadListener(int kind, WallpaperCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(Object value) {
        // The loaded ad passed in is ignored; only the activity and its placeholder go to
        // displayCategoriesAd.
        activity.runOnUiThread(() -> NativeAdController.displayCategoriesAd(activity, activity.binding.adsPlaceHolder));
    }

    @Override
    public void onAdError(String message) {
        activity.runOnUiThread(() -> activity.binding.adsPlaceHolder.setVisibility(View.GONE));
    }

    @Override
    public void onDismiss() {
    }
}
