/*
 * Runs BillingManager against BillingClientImpl, whose owned purchase the tests set with
 * setOwnedPurchaseForTest, and checks two static flags. premiumUnlocked must follow the remove_ads
 * purchase state found at startup. purchaseResponseHandled must be true once startup is handled
 * and false again after an unpaid purchase flow ends. The purchase, both flags and
 * AppUtils.billingManager are reset after each test because they are static.
 */
package billing

import android.os.Looper
import app.screens.RemoveAdsPurchaseFlow
import app.util2.AppUtils
import billingclient.BillingClientImpl
import com.android.billingclient.api.Purchase
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity
import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingFlowTest {
    /**
     * A getter, so each read builds a fresh SplashActivity without taking it through its
     * lifecycle.
     */
    private val splash get() = Robolectric.buildActivity(SplashActivity::class.java).get()

    @After
    fun reset() {
        BillingClientImpl.setOwnedPurchaseForTest(null)
        BillingManager.premiumUnlocked = false
        BillingManager.purchaseResponseHandled = false
        AppUtils.billingManager = null
    }

    @Test
    fun purchaseFlowAnsweredUnpaidKeepsPremiumLocked() {
        AppUtils.billingManager = BillingManager(splash)
        // Idling runs the work the constructor posted to the main looper, so the startup response
        // has been handled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BillingManager.purchaseResponseHandled)

        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        // The purchase flow is a suspend call, so it is launched on the main dispatcher and
        // advanced by idling the looper through 3 s of delays.
        CoroutineScope(Dispatchers.Main).launch { RemoveAdsPurchaseFlow(home).invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertFalse(BillingManager.premiumUnlocked)
        // The unpaid answer ends the flow: the manager disconnects.
        assertFalse(BillingManager.purchaseResponseHandled)
    }

    @Test
    fun startupQueryUnlocksPremiumOnlyForOwnedRemoveAds() {
        // A remove_ads purchase with state 4 must leave premium locked, while the same product
        // with state 1 and a token below unlocks it.
        BillingClientImpl.setOwnedPurchaseForTest(Purchase("""{"productId":"remove_ads","purchaseState":4}"""))
        BillingManager(splash)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BillingManager.premiumUnlocked)

        BillingClientImpl.setOwnedPurchaseForTest(
            Purchase("""{"productId":"remove_ads","purchaseState":1,"acknowledged":false,"purchaseToken":"t"}"""))
        BillingManager(splash)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BillingManager.premiumUnlocked)
    }
}
