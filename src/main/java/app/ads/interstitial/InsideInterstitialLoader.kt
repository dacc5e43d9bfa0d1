/*
 * Starts one AdMob interstitial load for the inside placement. Calls are serialized by the Mutex
 * in holder.second, so the shared AppUtils.isLoading flag is checked and set by one caller at a
 * time. load() runs a chain of guards, and the first guard that fails logs its reason and ends in
 * loadCallback(false). When every guard passes, the flag is raised and InterstitialAd.load gets an
 * InterstitialAdCallback built from holder, loadCallback and 0.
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
 * All inputs are vals fixed at construction, so the premium, remote config and network flags are
 * snapshots; a new instance is needed to see changed state.
 */
class InsideInterstitialLoader(
    private val holder: SplashBinding,
    private val isPremiumUser: Boolean,
    private val loadCallback: (Boolean) -> Unit,
    private val isRemoteConfigEnabled: Boolean,
    private val isInternetConnected: Boolean,
    private val context: Activity?,
    private val adId: String
) {
    /**
     * Suspends until the mutex is free, so two callers sharing holder.second cannot both read
     * isLoading as false before either sets it.
     */
    suspend fun load() {
        (holder.second as Mutex).withLock {
            var shouldProceed = true

            // The when stops at the first matching branch, so the order decides which reason is
            // logged; a premium user who is also offline logs only "Premium user".
            when {
                isPremiumUser -> {
                    Log.d("TAG_ADMOB_INTER_INSIDE", "onAdFailedToLoad -> Premium user")
                    shouldProceed = false
                }

                !isRemoteConfigEnabled -> {
                    Log.d(
                        "TAG_ADMOB_INTER_INSIDE",
                        "onAdFailedToLoad -> Remote config is off"
                    )
                    shouldProceed = false
                }

                !isInternetConnected -> {
                    Log.d(
                        "TAG_ADMOB_INTER_INSIDE",
                        "onAdFailedToLoad -> Internet is not connected"
                    )
                    shouldProceed = false
                }

                // The null check comes before the isFinishing check, so the later branches see
                // context as non-null.
                context == null -> {
                    Log.d("TAG_ADMOB_INTER_INSIDE", "onAdFailedToLoad -> Context is null")
                    shouldProceed = false
                }

                context.isFinishing || context.isDestroyed -> {
                    Log.d(
                        "TAG_ADMOB_INTER_INSIDE",
                        "onAdFailedToLoad -> activity is finishing or destroyed"
                    )
                    shouldProceed = false
                }

                adId.trim().isEmpty() -> {
                    Log.d("TAG_ADMOB_INTER_INSIDE", "onAdFailedToLoad -> Ad id is empty")
                    shouldProceed = false
                }

                // An earlier load still in progress blocks this one; this file clears the flag
                // only when starting a load throws.
                AppUtils.isLoading -> {
                    Log.d(
                        "TAG_ADMOB_INTER_INSIDE",
                        "onAdFailedToLoad -> interstitial is loading..."
                    )
                    shouldProceed = false
                }
            }

            if (shouldProceed) {
                try {
                    AppUtils.isLoading = true
                    // The guards have already ruled out null, so this let block runs whenever
                    // shouldProceed is still true.
                    context?.let {
                        InterstitialAd.load(
                            it,
                            adId,
                            AdRequest.Builder().build(),
                            InterstitialAdCallback(holder, loadCallback, 0)
                        )
                    }

                } catch (e: Exception) {
                    Log.d("TAG_ADMOB_INTER_INSIDE", e.message ?: "Error loading ad")
                    // Clearing the flag after a throw lets a later load() try again, and
                    // shouldProceed false leads to loadCallback(false) below.
                    AppUtils.isLoading = false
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
