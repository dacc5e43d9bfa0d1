// Stand-in for Google Play Billing's testing client (picked when the store's testing overrides are
// on). It answers exactly as BillingClientImpl does: unpaid.
package billingclient;

import android.content.Context;

import common.PendingPurchasesConfig;

public final class ExtendedBillingClient extends BillingClientImpl {
    public ExtendedBillingClient(PendingPurchasesConfig pendingPurchases, Context context,
            PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
