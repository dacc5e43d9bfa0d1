/*
 * Each subclass fills one AppUtils native-ad slot, while the base class builds an AdLoader for the
 * ad id on the main thread. On success the ad is stored through keep and then handed to the
 * callback. On failure keep gets null, so the slot never holds an older ad after a failed request,
 * and the callback hears the error message. Because an instance is a suspend function of a
 * CoroutineScope, it can be passed straight to launch, whose call to invoke runs load.
 */
package app.nativeads

import android.app.Activity
import android.util.Log
import app.nativead.NativeAdController
import app.util2.AppUtils
import callback.NativeAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests one native ad on the main thread, keeps it where its screen reads it and tells the
 * callback. It is also a launch block, for callers that start it without calling load().
 */
abstract class NativeAdLoader(
    private val activity: Activity,
    private val adId: String,
    private val tag: String,
    private val callback: NativeAdCallback,
) : suspend (CoroutineScope) -> Unit {
    /** Stores the loaded ad, or null after a failure. */
    protected abstract fun keep(ad: NativeAd?)

    suspend fun load() {
        // withContext moves the builder and loadAd onto the main thread whatever dispatcher the
        // caller used. load returns once loadAd is called, before any ad arrives.
        withContext(Dispatchers.Main) {
            AdLoader.Builder(activity, adId)
                .forNativeAd { ad ->
                    keep(ad)
                    Log.d(tag, "onNativeAdLoaded")
                    // The callback runs after keep, so a callback that reads the slot already
                    // finds the new ad.
                    callback.onAdEvent(ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // The slot is cleared before the error is reported, so a screen reading it
                        // then sees null.
                        keep(null)
                        Log.e(tag, "onAdFailedToLoad -> " + loadAdError.message)
                        callback.onAdError(loadAdError.message)
                    }

                    // Closing a shown ad only reaches the callback as onDismiss; the slot is left
                    // as it is.
                    override fun onAdClosed() {
                        callback.onDismiss()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * This lets launch run the request directly; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()
}

class NativeLanguageAdLoader(activity: Activity, adId: String, controller: NativeAdController, callback: NativeAdCallback) :
    NativeAdLoader(activity, adId, "TAG_NATIVE_LANGUAGE_ ", callback) {
    // Lowers the in-flight guard that loadLanguageAd raised.
    override fun keep(ad: NativeAd?) {
        AppUtils.nativeAdFirst = ad
        // keep runs on both success and failure, so the in-flight guard drops whichever way the
        // request ends.
        AppUtils.isReady = false
    }
}

/**
 * Each loader below writes a different AppUtils slot, so the language, second language, intro,
 * full-screen and categories ads never overwrite one another.
 */
class NativeLanguage1AdLoader(activity: Activity, adId: String, controller: NativeAdController, callback: NativeAdCallback) :
    NativeAdLoader(activity, adId, "TAG_NATIVE_LANGUAGE_1 ", callback) {
    override fun keep(ad: NativeAd?) {
        AppUtils.nativeAdSecond = ad
    }
}

class NativeIntro1AdLoader(activity: Activity, adId: String, controller: NativeAdController, callback: NativeAdCallback) :
    NativeAdLoader(activity, adId, "TAG_INTRO_1_NATIVE_ ", callback) {
    override fun keep(ad: NativeAd?) {
        AppUtils.nativeAdThird = ad
    }
}

class NativeFullscreenAdLoader(activity: Activity, adId: String, controller: NativeAdController, callback: NativeAdCallback) :
    NativeAdLoader(activity, adId, "TAG_NATIVE_FULLSCREEN_ ", callback) {
    override fun keep(ad: NativeAd?) {
        AppUtils.nativeAdFourth = ad
    }
}

class NativeCategoriesAdLoader(activity: Activity, adId: String, controller: NativeAdController, callback: NativeAdCallback) :
    NativeAdLoader(activity, adId, "TAG_NATIVE_CATEGORIES_ ", callback) {
    override fun keep(ad: NativeAd?) {
        AppUtils.nativeAdFifth = ad
    }
}
