package app.screens

import app.util2.AppUtils
import billing.BillingManager

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sets up the billing manager, then continues on the main dispatcher
suspend fun AdInitCoroutine(activity: SplashActivity) {
    // Set before switching to Main, so it exists when AdInitMainCoroutine runs.
    AppUtils.billingManager = BillingManager(activity)
    withContext(Dispatchers.Main) {
        AdInitMainCoroutine()
    }
}
