package app.screens

import app.ads.interstitial.OfflineDataManager4
import app.util2.AppUtils

import android.util.Log

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity

import kotlinx.coroutines.delay

// Show interstitial coroutine
suspend fun SplashInterstitialCoroutine(activity: SplashActivity) {
    J2.g_2.z(activity, activity)
    // Waits 1.5 s after J2.g_2.z before the ad is attempted.
    delay(1500L)
    val splashBinding = l1.d_2(6)
    val onAdResult = A5.g_2(1, activity)
    activity?.let {
        val interstitialAd = AppUtils.primaryTracker
        if (interstitialAd != null) {
            // The callback is attached before c shows the ad, so the result is delivered.
            interstitialAd.b(OfflineDataManager4(splashBinding, onAdResult, 1))
            AppUtils.primaryTracker?.c(it)
        } else {
            Log.d("TAG_ADMOB_INTER_SPLASH", "Interstitial ad is null or not ready")
            // Reports false so the flow still continues without an ad.
            onAdResult(false)
        }
    } ?: run {
        Log.d("TAG_ADMOB_INTER_SPLASH", "Activity is null")
        onAdResult(false)
    }
}
