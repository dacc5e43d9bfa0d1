/*
 * Decides whether a banner may be requested and either gives up through onFail or builds an
 * AdView, puts it in the container and starts the load. The checks run in a fixed order and the
 * first failing one wins, so an offline premium user is logged as the premium case. The AdView
 * gets a BannerAdListener holding an AdLoadCallback whose failure path calls the same onFail.
 * showBanner is a separate public step that makes the container visible.
 */
package adloader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import adtypes.BannerType;
import app.ads.BannerAdListener;
import app.callback.AdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads a collapsible AdMob banner into a container. Premium users, a missing connection, a gone
 * activity and a blank ad id are logged and skipped; those cases and a failed load call onFail.
 */
public final class BannerAdLoader {
    public final void loadBanner(Activity activity, FrameLayout container, String adUnitId, boolean isPremiumUser,
            boolean isConnected, BannerType type, Function0<Unit> onFail) {
        // reason stays null only when every check passes; for example, isPremiumUser true with
        // isConnected false gives "Premium user".
        String reason = null;
        if (isPremiumUser) {
            reason = "Premium user";
        } else if (!isConnected) {
            reason = "Internet is not connected";
        } else if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            reason = "activity is finishing or destroyed";
        } else if (adUnitId.trim().isEmpty()) {
            // Blank means empty after trimming, so an id of only spaces counts as missing. This
            // check runs last, after the activity is known to be alive.
            reason = "Ad id is empty";
        }
        if (reason != null) {
            Log.d("TAG_BANNER_", "onAdFailedToLoad -> " + reason);
            onFail.invoke();
            return;
        }
        // The checks above ensure the activity is non-null and neither finishing nor destroyed
        // before it is used as the AdView's context.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // Only failure is forwarded. A successful load does nothing in this callback, so onFail is
        // the only signal the caller gets from here.
        adView.setAdListener(new BannerAdListener(this, container, new AdLoadCallback() {
            @Override
            public void onAdFailed(String message) {
                onFail.invoke();
            }

            @Override
            public void onAdLoaded() {
            }
        }));
        // Earlier views are removed first, so the container holds only this banner.
        container.removeAllViews();
        container.addView(adView);
        Bundle extras = new Bundle();
        // Any type other than COLLAPSIBLE_TOP, null included, asks for a bottom-anchored
        // collapsible banner.
        extras.putString("collapsible", type == BannerType.COLLAPSIBLE_TOP ? "top" : "bottom");
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }

    /** Shows the container once its banner has loaded. */
    public static void showBanner(FrameLayout container) {
        container.setVisibility(View.VISIBLE);
    }
}
