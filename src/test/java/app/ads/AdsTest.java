/*
 * Exercises the app's ad paths under Robolectric through the shared AppUtils statics, which are
 * cleared before every test. Three tests build a real screen and use Screens.await to wait for its
 * native ad, its banner or its back-press interstitial. The fourth calls the loaders directly
 * under conditions each one refuses, and checks that every refusal is reported with a reason and
 * leaves no ad, tracker or flag set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.myapplication.helmentlivewallpaper.ui.activities.Screens;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperCategoryActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import adloader.BannerAdLoader;
import adtypes.BannerType;
import app.ads.interstitial.SplashInterstitialLoader;
import app.dialogs.DialogHolder;
import app.holder.SplashBinding;
import app.nativead.NativeAdController;
import app.screens.EmptyStateFactory;
import app.util2.AppUtils;
import callback.NativeAdCallback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.StickerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These fields are static, so without this reset a native ad, tracker or readiness flag left
     * by one test would carry into the next one.
     */
    @Before
    public void clearLoadedAds() {
        AppUtils.nativeAdFirst = null;
        AppUtils.nativeAdThird = null;
        AppUtils.nativeAdFifth = null;
        AppUtils.primaryTracker = null;
        AppUtils.secondaryTracker = null;
        AppUtils.isReady = false;
        AppUtils.isInitialized = false;
        AppUtils.isLoading = false;
    }

    @Test
    public void categoriesScreenLoadsAndShowsItsNativeAd() {
        WallpaperCategoryActivity activity = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        FrameLayout placeHolder = activity.binding.adsPlaceHolder;
        // The ad arrives asynchronously, so the assertions run only once the placeholder has
        // gained a child.
        Screens.await(() -> placeHolder.getChildCount() > 0);

        NativeAdView adView = (NativeAdView) placeHolder.getChildAt(0);
        // The headline must match the string resource with that id, and the call-to-action and
        // icon views must be GONE, so they take no space, rather than merely invisible.
        assertEquals(activity.getString(2131820760), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, adView.getCallToActionView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
    }

    @Test
    public void categoryListShowsItsBannerOnceLoaded() {
        // defaultItem is assigned before the activity is built, so it is already in place when
        // setup runs.
        AppUtils.defaultItem = new StickerItem(7, "", "Evil", 0, 0);
        WallpapersByCategoryActivity activity = Robolectric.buildActivity(WallpapersByCategoryActivity.class).setup().get();
        FrameLayout container = (FrameLayout) activity.binding.adContainer;
        Screens.await(() -> container.getChildCount() > 0);

        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void backOnTheSuccessScreenShowsTheInterstitialThenFinishes() {
        WallpaperSuccessfulActivity activity = Robolectric.buildActivity(WallpaperSuccessfulActivity.class).setup().get();
        activity.onBackPressed();
        // Right after back is pressed, a loading dialog must be showing; finishing happens only
        // later, once the interstitial step is over.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        Screens.await(activity::isFinishing);
        // Once the activity is finishing, the loading dialog must be dismissed,
        // DialogHolder.dialog cleared and secondaryTracker null, so the back path leaves no dialog
        // or tracker behind.
        assertFalse(loading.isShowing());
        assertNull(DialogHolder.dialog);
        assertNull(AppUtils.secondaryTracker);
    }

    @Test
    public void skippedLoadsRequestNothingAndSayWhy() throws Exception {
        WallpaperSuccessfulActivity activity = Robolectric.buildActivity(WallpaperSuccessfulActivity.class).setup().get();
        List<String> errors = new ArrayList<>();
        NativeAdCallback callback = new NativeAdCallback() {
            @Override
            public void onAdEvent(Object value) {
            }

            @Override
            public void onAdError(String message) {
                errors.add(message);
            }

            @Override
            public void onDismiss() {
            }
        };
        // The callback keeps only error messages, so the list below records exactly the reasons
        // the loaders give for refusing.
        NativeAdController controller = new NativeAdController(3);
        // The four calls map in order to the four expected messages: this intro load gives
        // "Premium user", the fullscreen load "Internet is not connected", the blank-id language
        // load "Ad id is empty", and the language load after isReady is set "native is
        // loading...".
        controller.loadIntroAd(activity, "intro", true, callback);
        controller.loadFullscreenAd(activity, "fullscreen", false, false, callback);
        // An id made only of spaces is refused as empty, just like an empty string.
        controller.loadLanguageAd(activity, "  ", false, callback);
        // With isReady already set, the same language load is refused as already loading instead
        // of being requested.
        AppUtils.isReady = true;
        controller.loadLanguageAd(activity, "language", false, callback);

        // The factory's default instance is cast to BannerAdLoader, so the banner refusal is
        // tested through that loader.
        BannerAdLoader banner = (BannerAdLoader) EmptyStateFactory.DEFAULT_INSTANCE.invoke();
        FrameLayout container = new FrameLayout(activity);
        List<String> bannerFailures = new ArrayList<>();
        // The lambda is the failure path; it must run exactly once, and the container must stay
        // empty.
        banner.loadBanner(activity, container, "banner", true, true, BannerType.COLLAPSIBLE_BOTTOM,
                () -> {
                    bannerFailures.add("premium");
                    return Unit.INSTANCE;
                });

        List<Boolean> interstitial = new ArrayList<>();
        // The loader reports its outcome through this lambda, and exactly one false is expected.
        SplashInterstitialLoader loader = new SplashInterstitialLoader(new SplashBinding(6), true, loaded -> {
            interstitial.add(loaded);
            return Unit.INSTANCE;
        }, true, true, activity, "splash");
        // load is a suspend function, so runBlocking runs it; idling the main looper afterwards
        // runs whatever it posted to the main thread before the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load(continuation));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("onAdFailedToLoad -> Premium user", "onAdFailedToLoad -> Internet is not connected",
                "onAdFailedToLoad -> Ad id is empty", "onAdFailedToLoad -> native is loading..."), errors);
        // Beyond the reported reasons, no native ad slot, tracker or initialized flag may change,
        // because a refused load requests nothing.
        assertNull(AppUtils.nativeAdThird);
        assertNull(AppUtils.nativeAdFirst);
        assertEquals(List.of("premium"), bannerFailures);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of(false), interstitial);
        assertNull(AppUtils.primaryTracker);
        assertFalse(AppUtils.isInitialized);
    }
}
