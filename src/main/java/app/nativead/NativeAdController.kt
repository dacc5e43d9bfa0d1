/*
 * Loads and shows native ads for three screens, and also supplies several shared interfaces used
 * elsewhere. Each load method checks its inputs in a fixed order and reports the first failure to
 * the caller's NativeAdCallback. If every check passes, it starts a loader on an IO coroutine, but
 * only while the matching cached ad slot in AppUtils is still null. The companion display methods
 * read those same AppUtils slots, inflate a NativeAdView layout into a FrameLayout and fill its
 * asset views, so a load must have stored an ad before a display call can show one. readFlag
 * returns a different remote value for each flagIndex, while the other overrides return fixed
 * results.
 */
package app.nativead

import callback.NativeAdCallback
import text.StringResolver
import module.ModuleVersions
import module.ModuleSelection
import module.ModuleSelectionPolicy
import source.ContentSource
import tasks.SuccessStep
import tasks.AsyncResult
import work.WorkFactory
import work.WorkStep
import app.nativeads.NativeAdExceptionHandler
import app.nativeads.NativeFullscreenAdLoader
import app.nativeads.NativeIntro1AdLoader
import app.nativeads.NativeLanguageAdLoader
import app.util2.AppUtils
import util.Checks
import util.OptionHolder
import util.OptionSupplier
import util.Options
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.myapplication.helmentlivewallpaper.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.D4
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.o4
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x4_2
import androidx.appcompat.app.AppCompatActivity
import provider.ValueProvider
import event.EventReceiver
import java.io.InterruptedIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * flagIndex fixes which branch readFlag takes for the life of the instance; the load methods also
 * pass this instance to every loader, alongside the caller's callback.
 */
class NativeAdController(@JvmField val flagIndex: Int) : ValueProvider, StringResolver, ModuleSelectionPolicy, EventReceiver, NativeAdCallback, OptionSupplier,
    ContentSource, SuccessStep, WorkStep, WorkFactory {
    override fun readFlag(): Any? {
        // the index selects which remote flag value this instance supplies
        return when (flagIndex) {
            11 -> {
                // The default option goes through Checks.checkNotNull before it is wrapped, so the
                // caller gets an OptionHolder rather than the raw option.
                val option = Options.defaultOption
                Checks.checkNotNull(option)
                OptionHolder(option)
            }

            15 -> {
                // Cases 15 to 21 and 27 share one pattern: fetch the instance held in r, cast it
                // through two types, then read one field through a() and cast that result. The
                // double-cast value is discarded, so the line matters only for the type check it
                // performs. A mismatch throws ClassCastException rather than falling back to a
                // default.
                u4_2.r.get() as x4_2 as w4_2
                w4_2.e.a() as Boolean
            }

            16 -> {
                A4_2.r.get() as D4 as C4_2
                C4_2.a.a() as Boolean
            }

            17 -> {
                D3_2.r.get() as C3_2 as F3_2
                F3_2.a.a() as Boolean
            }

            18 -> {
                W3_2.r.get() as Z3_2 as Y3_2
                Y3_2.b.a() as Boolean
            }

            19 -> {
                g3_2.r.get() as j3_2 as i3_2
                i3_2.a.a() as Boolean
            }

            20 -> {
                s3_2.r.get() as v3_2 as u3_2
                u3_2.a.a() as Boolean
            }

            21 -> {
                b3_2.r.get() as d3_2 as c3_2
                c3_2.a.a() as Boolean
            }

            22 -> {
                // Cases 22 to 26 and 28 all read different fields of h3_2 after the same cast.
                // Here toInt keeps only the low 32 bits, so a stored Long of 4294967297 comes back
                // as 1.
                f3_2.r.get() as e3_2 as h3_2
                (h3_2.Q.a() as Long).toInt()
            }

            23 -> {
                f3_2.r.get() as e3_2 as h3_2
                // Casting to String? lets a null stored value pass through as null, while any
                // non-String value throws.
                h3_2.l.a() as String?
            }

            24 -> {
                f3_2.r.get() as e3_2 as h3_2
                h3_2.N.a() as Long
            }

            25 -> {
                f3_2.r.get() as e3_2 as h3_2
                h3_2.v.a() as Long
            }

            26 -> {
                f3_2.r.get() as e3_2 as h3_2
                h3_2.M.a() as Long
            }

            27 -> {
                J3_2.r.get() as I3_2 as L3_2
                L3_2.a.a() as Boolean
            }

            28 -> {
                // Same truncating Long-to-Int conversion as case 22, applied to field r.
                f3_2.r.get() as e3_2 as h3_2
                (h3_2.r.a() as Long).toInt()
            }

            else -> {
                // Every index without its own branch lands here, including 0 to 10, 12 to 14,
                // negatives and anything above 28, and always yields a Long.
                o4.r.get() as r4_2 as q4_2
                q4_2.e.a() as Long
            }
        }
    }

    override fun resolveString(key: String?, defaultValue: String?): String? {
        // Ignores both key and defaultValue and returns null for every lookup.
        return null
    }

    /**
     * Prefers a locally installed version over a remote one. For example, local 3 gives selection
     * 1 without querying remote, while local 0 with remote 5 gives selection -1. When both are 0,
     * selection is left at whatever ModuleSelection starts with.
     */
    override fun resolveInstallState(context: Context, id: String, versions: ModuleVersions): ModuleSelection {
        val r: ModuleSelection = ModuleSelection()
        r.localVersion = versions.localVersionOf(context, id, true)
        if (r.localVersion != 0) {
            r.selection = 1
        } else {
            r.remoteVersion = versions.remoteVersionOf(context, id)
            if (r.remoteVersion != 0) {
                r.selection = -1
            }
        }
        return r
    }

    @Throws(InterruptedIOException::class)
    fun checkInterrupted() {
        // Thread.interrupted() clears the interrupt flag as it reads it. Re-interrupting restores
        // the flag so code further up the stack still sees the interruption after catching
        // InterruptedIOException.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    override fun toSuccessResult(result: Any?): AsyncResult {
        // Discards result and always yields a completed result holding Boolean.TRUE.
        return AsyncResult.forResult(java.lang.Boolean.TRUE)
    }

    override fun onAdEvent(value: Any?) {
    }

    override fun onAdError(message: String) {
    }

    override fun onDismiss() {
    }

    fun loadIntroAd(
        context: Activity?,
        adID: String,
        isPremiumUser: Boolean,
        nativeAdCallback: NativeAdCallback
    ) {
        // The handler is built before any check, tagged 2 for this screen, and is only used if a
        // coroutine is actually launched.
        val exceptionHandler = NativeAdExceptionHandler(this, nativeAdCallback, 2)
        // Checks run in a fixed order and stop at the first failure, so a premium user is reported
        // as such even when the context is null or the id is blank.
        if (isPremiumUser) {
            Log.e(
                "TAG_INTRO_1_NATIVE_ ",
                "onAdFailedToLoad -> Premium user"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Premium user")
            return
        }

        if (context == null) {
            Log.e(
                "TAG_INTRO_1_NATIVE_ ",
                "onAdFailedToLoad -> Context is null"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Context is null")
            return
        }

        if (context.isFinishing || context.isDestroyed) {
            Log.e(
                "TAG_INTRO_1_NATIVE_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        // trim makes whitespace-only ids such as "  " count as empty.
        if (adID.trim().isEmpty()) {
            Log.e(
                "TAG_INTRO_1_NATIVE_ ",
                "onAdFailedToLoad -> Ad id is empty"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // nativeAdThird acts as this screen's cache. Once it is set, further calls only log
            // and return without invoking nativeAdCallback at all.
            if (AppUtils.nativeAdThird == null) {
                // Exceptions thrown inside the launched block do not reach the catch below, which
                // only covers starting the coroutine. They travel through the coroutine context
                // that carries exceptionHandler.
                CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    NativeIntro1AdLoader(context, adID, this@NativeAdController, nativeAdCallback).load()
                }
            } else {
                Log.e(
                    "TAG_INTRO_1_NATIVE_ ",
                    "Native is already loaded"
                )
            }
        } catch (e: Exception) {
            Log.e("TAG_INTRO_1_NATIVE_ ", e.message.toString())
            nativeAdCallback.onAdError(e.message.toString())
        }
    }

    fun loadLanguageAd(
        context: Activity?,
        adID: String,
        isPremiumUser: Boolean,
        nativeAdCallback: NativeAdCallback
    ) {
        // Same validation sequence as loadIntroAd, but with handler tag 3 and an extra in-progress
        // guard on AppUtils.isReady.
        val exceptionHandler = NativeAdExceptionHandler(this, nativeAdCallback, 3)
        if (isPremiumUser) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> Premium user"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Premium user")
            return
        }

        if (context == null) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> Context is null"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Context is null")
            return
        }

        if (context.isFinishing || context.isDestroyed) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        if (adID.trim().isEmpty()) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> Ad id is empty"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Ad id is empty")
            return
        }

        // isReady serves as a busy flag here. While it is true, every further call is rejected
        // with "native is loading..." even though the earlier checks passed.
        if (AppUtils.isReady) {
            Log.e(
                "TAG_NATIVE_LANGUAGE_ ",
                "onAdFailedToLoad -> native is loading..."
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> native is loading...")
            return
        }

        try {
            // The flag is raised before the cache check so that a second call arriving during the
            // launch is turned away. This method does not clear it after a successful launch, so
            // it stays true until something else resets it.
            AppUtils.isReady = true
            if (AppUtils.nativeAdFirst == null) {
                CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    NativeLanguageAdLoader(context, adID, this@NativeAdController, nativeAdCallback).load()
                }
            } else {
                // No load starts on this branch, so the busy flag is dropped again; otherwise
                // every later call would be rejected.
                AppUtils.isReady = false
                Log.e(
                    "TAG_NATIVE_LANGUAGE_ ",
                    "Native is already loaded"
                )
            }
        } catch (e: Exception) {
            // A failure to start also releases the busy flag before reporting the message to the
            // caller.
            AppUtils.isReady = false
            Log.e("TAG_NATIVE_LANGUAGE_ ", e.message.toString())
            nativeAdCallback.onAdError(e.message.toString())
        }
    }

    fun loadFullscreenAd(
        context: Activity?,
        adID: String,
        isPremiumUser: Boolean,
        isNetworkConnected: Boolean,
        nativeAdCallback: NativeAdCallback
    ) {
        // Handler tag 1. Unlike the other two loaders, this one also takes a connectivity flag and
        // checks it right after premium status.
        val exceptionHandler = NativeAdExceptionHandler(this, nativeAdCallback, 1)
        if (isPremiumUser) {
            Log.e(
                "TAG_NATIVE_FULLSCREEN_ ",
                "onAdFailedToLoad -> Premium user"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Premium user")
            return
        }

        if (!isNetworkConnected) {
            Log.e(
                "TAG_NATIVE_FULLSCREEN_ ",
                "onAdFailedToLoad -> Internet is not connected"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Internet is not connected")
            return
        }

        if (context == null) {
            Log.e(
                "TAG_NATIVE_FULLSCREEN_ ",
                "onAdFailedToLoad -> Context is null"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Context is null")
            return
        }

        if (context.isFinishing || context.isDestroyed) {
            Log.e(
                "TAG_NATIVE_FULLSCREEN_ ",
                "onAdFailedToLoad -> activity is finishing or destroyed"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        if (adID.trim().isEmpty()) {
            Log.e(
                "TAG_NATIVE_FULLSCREEN_ ",
                "onAdFailedToLoad -> Ad id is empty"
            )
            nativeAdCallback.onAdError("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // nativeAdFourth is the cache that displayFullscreenAd later reads. If it is already
            // set, the call only logs and the callback is not invoked.
            if (AppUtils.nativeAdFourth == null) {
                CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    NativeFullscreenAdLoader(context, adID, this@NativeAdController, nativeAdCallback).load()
                }
            } else {
                Log.e(
                    "TAG_NATIVE_FULLSCREEN_ ",
                    "Native is already loaded"
                )
            }
        } catch (e: Exception) {
            Log.e("TAG_NATIVE_FULLSCREEN_ ", e.message.toString())
            nativeAdCallback.onAdError(e.message.toString())
        }
    }

    companion object {
        @JvmStatic
        fun displayLanguageAd(
            context: Activity?,
            frameLayout: FrameLayout,
        ) {
            // With no activity the method returns before touching frameLayout, so the container
            // keeps its current visibility and children.
            if (context == null) {
                return
            }

            if (AppUtils.nativeAdFirst != null) {
                // The container is made visible before inflation. If anything below throws, it
                // stays visible with whatever had been added.
                frameLayout.visibility = View.VISIBLE
                try {
                    AppUtils.nativeAdFirst?.let { ad ->
                        val inflater = LayoutInflater.from(context)
                        // Inflating with a null root means no parent exists at inflation time. The
                        // root of the layout must be a NativeAdView, or the cast throws and the
                        // failure is only logged.
                        val adView = inflater.inflate(
                            R.layout.native_languag_second, null
                        ) as NativeAdView
                        (adView.parent as ViewGroup?)?.removeView(adView)
                        // Clearing first keeps repeated calls from stacking several ad views in
                        // the same container.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                        // Asset views are registered on the NativeAdView before their content is
                        // filled, and setNativeAd comes last so the ad is tied to the fully
                        // populated view.
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_cta)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)

                        adView.headlineView?.let {
                            (it as TextView).text = ad.headline
                            // The selected state is what lets a TextView scroll when its layout
                            // uses marquee ellipsizing.
                            it.isSelected = true
                        }

                        adView.bodyView?.let {
                            if (ad.body == null) {
                                // A missing body keeps its space with INVISIBLE, while a missing
                                // call to action or icon below collapses with GONE.
                                it.visibility = View.INVISIBLE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as TextView).text = ad.body
                            }
                        }

                        adView.callToActionView?.let {
                            if (ad.callToAction == null) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as Button).text = ad.callToAction
                            }
                        }

                        adView.iconView?.let {
                            if (ad.icon == null) {
                                it.visibility = View.GONE
                            } else {
                                (it as ImageView).setImageDrawable(ad.icon?.drawable as Drawable?)
                                it.visibility = View.VISIBLE
                            }
                        }

                        // advertiserView is never assigned here, so this acts only on whatever the
                        // inflated NativeAdView already holds. It is hidden in every case, even
                        // after its text is set.
                        adView.advertiserView?.let {
                            if (ad.advertiser != null) {
                                (it as TextView).text = ad.advertiser
                            }
                            it.visibility = View.GONE
                        }
                        adView.setNativeAd(ad)
                    }

                } catch (e: Exception) {
                    Log.e("TAG_NATIVE_LANGUAGE_ ", "displayNativeAd: " + e.message)
                }

            } else {
                // With no cached ad the container collapses entirely rather than leaving an empty
                // gap.
                frameLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun displayCategoriesAd(
            context: Activity?,
            frameLayout: FrameLayout,
        ) {
            if (context == null) {
                return
            }
            try {
                // Reads nativeAdFifth into the same layout the language screen uses. Unlike the
                // other display methods, it never changes frameLayout visibility, so with no ad
                // the container keeps its previous state and children.
                AppUtils.nativeAdFifth?.let { ad ->
                    val inflater = LayoutInflater.from(context)
                    val adView = inflater.inflate(
                        R.layout.native_languag_second, null
                    ) as NativeAdView
                    (adView.parent as ViewGroup?)?.removeView(adView)
                    // Runs only when an ad is cached, so an earlier ad view stays in place if
                    // nativeAdFifth later becomes null.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    adView.mediaView = adView.findViewById(R.id.ad_media)
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_cta)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)

                    adView.headlineView?.let {
                        (it as TextView).text = ad.headline
                        it.isSelected = true
                    }

                    adView.bodyView?.let {
                        if (ad.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = ad.body
                        }
                    }

                    adView.callToActionView?.let {
                        if (ad.callToAction == null) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }

                    adView.iconView?.let {
                        if (ad.icon == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as ImageView).setImageDrawable(ad.icon?.drawable as Drawable?)
                            it.visibility = View.VISIBLE
                        }
                    }

                    adView.advertiserView?.let {
                        if (ad.advertiser != null) {
                            (it as TextView).text = ad.advertiser
                        }
                        it.visibility = View.GONE
                    }
                    // setNativeAd runs only after every asset view has been registered and filled.
                    adView.setNativeAd(ad)
                }

            } catch (e: Exception) {
                // Any failure, such as a layout root that is not a NativeAdView, is logged and
                // otherwise ignored.
                Log.e("TAG_NATIVE_CATEGORIES_ ", "displayNativeAd: " + e.message)
            }
        }

        @JvmStatic
        fun displayFullscreenAd(
            activity: AppCompatActivity,
            frameLayout: FrameLayout,
        ) {

            // There is no null guard on activity: AppCompatActivity is non-null and doubles as the
            // Context for inflation.
            if (AppUtils.nativeAdFourth != null) {
                // Same ordering as displayLanguageAd: show the container, then inflate and fill,
                // so an exception leaves it visible.
                frameLayout.visibility = View.VISIBLE
                try {
                    AppUtils.nativeAdFourth?.let { ad ->
                        val inflater = LayoutInflater.from(activity)
                        // Uses the full-screen layout, which must also provide the ad_media,
                        // ad_headline, ad_body, ad_cta and ad_app_icon ids looked up below. Any id
                        // that is missing yields a null view that the let blocks simply skip.
                        val adView = inflater.inflate(
                            R.layout.native_full_screen_ad, null
                        ) as NativeAdView
                        (adView.parent as ViewGroup?)?.removeView(adView)
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_cta)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.headlineView?.let {
                            (it as TextView).text = ad.headline
                            it.isSelected = true
                        }

                        adView.bodyView?.let {
                            if (ad.body == null) {
                                it.visibility = View.INVISIBLE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as TextView).text = ad.body
                            }
                        }

                        adView.callToActionView?.let {
                            if (ad.callToAction == null) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as Button).text = ad.callToAction
                            }
                        }

                        adView.iconView?.let {
                            if (ad.icon == null) {
                                it.visibility = View.GONE
                            } else {
                                (it as ImageView).setImageDrawable(ad.icon?.drawable as Drawable?)
                                it.visibility = View.VISIBLE
                            }
                        }

                        adView.advertiserView?.let {
                            if (ad.advertiser != null) {
                                (it as TextView).text = ad.advertiser
                            }
                            it.visibility = View.GONE
                        }
                        // Binding the ad last keeps the same register, fill, then bind order as
                        // the other display methods.
                        adView.setNativeAd(ad)
                    }

                } catch (e: Exception) {
                    Log.e("TAG_NATIVE_FULLSCREEN_ ", "displayNativeAd: " + e.message)
                }

            } else {
                // nativeAdFourth is set only by the fullscreen load path, so calling this before
                // that load has stored an ad just hides the container.
                frameLayout.visibility = View.GONE
            }

        }
    }
}
