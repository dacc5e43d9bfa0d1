/*
 * Starts one AdMob interstitial load for the splash placement. It is guarded by the Mutex in
 * holder.first, so it is serialized apart from the inside loader, which locks holder.second.
 * load() checks premium state, remote config, network, the activity, the ad id and
 * AppUtils.isInitialized, and the first check that fails logs its reason and calls
 * loadCallback(false). Otherwise isInitialized is set and InterstitialAd.load gets an
 * InterstitialAdCallback with holder, loadCallback and 1.
 */
package app.ads.interstitial

import android.app.Activity
import android.util.Log
import app.holder.SplashBinding
import app.util2.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Takes the same inputs as the inside loader; the flags are read once, when the object is built.
 */
class SplashInterstitialLoader(
    private val holder: SplashBinding,
    private val isPremiumUser: Boolean,
    private val loadCallback: (Boolean) -> Unit,
    private val isRemoteConfigEnabled: Boolean,
    private val isInternetConnected: Boolean,
    private val context: Activity?,
    private val adId: String
) {
    /**
     * Holding the lock across the check and the set of AppUtils.isInitialized stops two
     * overlapping splash loads from both passing the guard.
     */
    suspend fun load() {
        (holder.first as Mutex).withLock {
            var shouldProceed = true

            // Only the first true branch runs; for example, with remote config off and a null
            // context, only "Remote config is off" is logged.
            when {
                isPremiumUser -> {
                    Log.d("TAG_ADMOB_INTER_SPLASH", "onAdFailedToLoad -> Premium user")
                    shouldProceed = false
                }

                !isRemoteConfigEnabled -> {
                    Log.d(
                        "TAG_ADMOB_INTER_SPLASH",
                        "onAdFailedToLoad -> Remote config is off"
                    )
                    shouldProceed = false
                }

                !isInternetConnected -> {
                    Log.d(
                        "TAG_ADMOB_INTER_SPLASH",
                        "onAdFailedToLoad -> Internet is not connected"
                    )
                    shouldProceed = false
                }

                context == null -> {
                    Log.d("TAG_ADMOB_INTER_SPLASH", "onAdFailedToLoad -> Context is null")
                    shouldProceed = false
                }

                context.isFinishing || context.isDestroyed -> {
                    Log.d(
                        "TAG_ADMOB_INTER_SPLASH",
                        "onAdFailedToLoad -> activity is finishing or destroyed"
                    )
                    shouldProceed = false
                }

                adId.trim().isEmpty() -> {
                    Log.d("TAG_ADMOB_INTER_SPLASH", "onAdFailedToLoad -> Ad id is empty")
                    shouldProceed = false
                }

                // The splash path gates on isInitialized rather than isLoading, so an inside load
                // in progress does not block it.
                AppUtils.isInitialized -> {
                    Log.d(
                        "TAG_ADMOB_INTER_SPLASH",
                        "onAdFailedToLoad -> interstitial is loading..."
                    )
                    shouldProceed = false
                }
            }

            if (shouldProceed) {
                try {
                    AppUtils.isInitialized = true
                    // Context was proven non-null above, so InterstitialAd.load is reached
                    // whenever the guards pass.
                    context?.let {
                        InterstitialAd.load(
                            it,
                            adId,
                            AdRequest.Builder().build(),
                            InterstitialAdCallback(holder, loadCallback, 1)
                        )
                    }

                } catch (e: Exception) {
                    Log.d("TAG_ADMOB_INTER_SPLASH", e.message ?: "Error loading ad")
                    // Resetting the flag after a throw lets a later attempt pass the guard, and
                    // shouldProceed false sends loadCallback(false).
                    AppUtils.isInitialized = false
                    shouldProceed = false
                }
            }

            // On a started load the ad callback reports the result
            if (!shouldProceed) {
                loadCallback(false)
            }
        }

    }
}
