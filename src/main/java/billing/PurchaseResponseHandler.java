/*
 * Registered in initBillingClient as the purchases-updated listener and also given to
 * queryPurchases for history results; both entry points act only on response code 0. A failed
 * update logs a message, a separate one for code 1, and calls owner.onDisconnected. A failed
 * history query only logs and leaves the connection as it is.
 */
package billing;

import android.util.Log;

import billingclient.BillingResult;
import billingclient.PurchaseHistoryResponseListener;
import billingclient.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Handles purchase results on behalf of a {@link BillingManager}, passing
 * every returned purchase to {@link BillingManager#handlePurchase(Purchase)}.
 */
public final class PurchaseResponseHandler implements PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    public final BillingManager owner;

    public PurchaseResponseHandler(BillingManager owner) {
        this.owner = owner;
    }

    public void onPurchasesUpdated(BillingResult billingResult,
                                    List purchases) {
        BillingResult it = billingResult;
        BillingManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "billingResult");
        int responseCode = it.responseCode;
        // A null list with code 0 counts as a failure and disconnects; a null element inside the
        // list makes checkNotNull throw.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Purchase it2 = purchase;
                Intrinsics.checkNotNull(it2);
                owner.handlePurchase(it2);
            }
            return;
        }
        String msg;
        if (responseCode == 1) {
            msg = "User canceled the purchase flow.";
        } else {
            msg = "Purchase flow error. Response code: " + it.responseCode;
        }
        Log.d("TAG_BillingUtil", msg);
        owner.onDisconnected();
    }

    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                           List purchases) {
        BillingResult it = billingResult;
        BillingManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // purchases must be non-null even on failure, which is why queryPurchases passes S_2.u on
        // its direct error paths.
        if (it.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Purchase purchase2 = purchase;
                Intrinsics.checkNotNull(purchase2);
                owner.handlePurchase(purchase2);
            }
            return;
        }
        Log.d("TAG_BillingUtil", "Failed to fetch previous purchases. Response code: " + it.responseCode);
    }
}
