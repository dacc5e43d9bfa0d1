package app.ads.interstitial

import android.util.Log
import app.holder.SplashBinding
import app.util2.AppUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps a loaded interstitial (kind 1: the splash one in AppUtils.primaryTracker, kind 0: the
 * inside one in AppUtils.secondaryTracker), lowers that loader's busy flag and reports the result.
 */
class InterstitialAdCallback(
    holder: SplashBinding,
    private val loadCallback: (Boolean) -> Unit,
    private val kind: Int,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        keep(interstitialAd)
        Log.d(tag(), "onAdLoaded")
        loadCallback(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        keep(null)
        Log.d(tag(), "onAdFailedToLoad -> " + loadAdError.message)
        loadCallback(false)
    }

    private fun keep(ad: InterstitialAd?) {
        if (kind == 1) {
            AppUtils.primaryTracker = ad
            AppUtils.isInitialized = false
        } else {
            AppUtils.secondaryTracker = ad
            AppUtils.isLoading = false
        }
    }

    private fun tag() = if (kind == 1) "TAG_ADMOB_INTER_SPLASH" else "TAG_ADMOB_INTER_INSIDE"
}
