package app.screens

import app.ads.interstitial.InterstitialShowCallback
import app.holder.SplashBinding
import app.util2.AppUtils

import android.util.Log

import dialogs.LoadingDialogs

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity

import kotlinx.coroutines.delay

// Show interstitial coroutine
suspend fun SplashInterstitialCoroutine(activity: SplashActivity) {
    LoadingDialogs.show(activity, activity)
    // Waits 1.5 s after the loading dialog before the ad is attempted.
    delay(1500L)
    val splashBinding = SplashBinding(6)
    val onAdResult: (Boolean) -> Unit = { activity.navigateToNext() }
    activity?.let {
        val interstitialAd = AppUtils.primaryTracker
        if (interstitialAd != null) {
            // The callback is attached before show, so the result is delivered.
            interstitialAd.setFullScreenContentCallback(InterstitialShowCallback(splashBinding, onAdResult, 1))
            AppUtils.primaryTracker?.show(it)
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
