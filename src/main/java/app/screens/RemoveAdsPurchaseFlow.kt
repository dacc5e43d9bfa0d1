/*
 * Waits, then either asks the billing client to reconnect or requests product details for the
 * remove_ads in-app item, passing a CallbackDispatcher built from the client and activity to
 * receive the result.
 */
package app.screens

import app.util2.AppUtils
import android.util.Log
import billing.BillingManager
import billing.CallbackDispatcher
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.delay
import java.util.ArrayList

class RemoveAdsPurchaseFlow(
    private val activity: HomeActivity
) {

    suspend operator fun invoke() {
        // A fixed 2000 ms pause comes before the billing state is read.
        delay(2000)


        AppUtils.billingManager?.let { client ->

            if (!BillingManager.purchaseResponseHandled) {
                Log.d("TAG_BillingUtil", "Billing not ready. Reconnecting...")
                client.connectWithRetry(0)
                // This return leaves invoke itself, not just the let block, so no details query is
                // sent.
                return
            }

            val skuList = ArrayList(listOf("remove_ads"))
            val params = SkuDetailsParams()
            params.r = "inapp"
            params.s = skuList

            (client.billingClient as billingclient.BillingClientImpl?)?.e(
                params,
                CallbackDispatcher(client, 0, activity)
            )
        }
    }
}
