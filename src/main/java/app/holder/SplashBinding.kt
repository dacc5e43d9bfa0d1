package app.holder

import android.app.Activity
import app.ads.interstitial.InsideInterstitialLoader
import app.ads.interstitial.InterstitialShowCallback
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The interstitial manager. first and second lock the splash and the inside interstitial loads.
 * show(activity, adId, ...) loads the inside interstitial and tells onResult whether one is ready;
 * show(activity, onResult) shows it and tells onResult once it is closed, or false when none is
 * ready.
 */
class SplashBinding(kind: Int) {
    @JvmField
    val first: Any = Mutex()

    @JvmField
    val second: Any = Mutex()

    fun show(activity: Activity, adId: String, isPremiumUser: Boolean, isConnected: Boolean, onResult: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            InsideInterstitialLoader(this@SplashBinding, isPremiumUser, onResult, true, isConnected, activity, adId).load()
        }
    }

    fun show(activity: Activity, onResult: (Boolean) -> Unit) {
        val ad = AppUtils.secondaryTracker
        if (ad == null) {
            onResult(false)
            return
        }
        ad.setFullScreenContentCallback(InterstitialShowCallback(this, onResult, 0))
        ad.show(activity)
    }
}
