package app.ads.interstitial

import app.dialogs.DialogHolder
import app.holder.SplashBinding
import app.util2.AppUtils
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows a shown interstitial (variant 1: the splash one, variant 0: the inside one): once it is
 * on screen the "loading ad" dialog goes; once it is closed the ad is dropped, as it can be shown
 * only once, and onResult hears true.
 */
class InterstitialShowCallback(
    holder: SplashBinding,
    private val onResult: (Boolean) -> Unit,
    private val variant: Int,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        DialogHolder.dialog?.let { if (it.isShowing) it.dismiss() }
        DialogHolder.dialog = null
    }

    override fun onAdDismissedFullScreenContent() {
        if (variant == 1) {
            AppUtils.primaryTracker = null
        } else {
            AppUtils.secondaryTracker = null
        }
        onResult(true)
    }
}
