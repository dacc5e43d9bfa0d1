/*
 * Waits ten seconds, then starts SplashInterstitialCoroutine in a new main-dispatcher scope and
 * returns without waiting for it.
 */
package app.screens

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Splash delay coroutine
suspend fun SplashDelayCoroutine(activity: SplashActivity) {
    delay(10000L)
    CoroutineScope(Dispatchers.Main).launch {
        SplashInterstitialCoroutine(activity)
    }
}
