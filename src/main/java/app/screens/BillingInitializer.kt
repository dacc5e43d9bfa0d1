/*
 * Reconnects the shared billing client, if one is set, then starts the remove-ads purchase flow on
 * the main thread.
 */
package app.screens

import app.util2.AppUtils
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingInitializer(
    private val activity: HomeActivity,
) {

    suspend operator fun invoke() {

        // With no billing manager, reconnection is skipped but the purchase flow still runs.
        AppUtils.billingManager?.let { client ->
            client.onDisconnected()
            client.initBillingClient()
        }

        withContext(Dispatchers.Main) {
            RemoveAdsPurchaseFlow(activity).invoke()
        }
    }
}
