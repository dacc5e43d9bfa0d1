// Stand-in for Google Play Billing's BillingClient.Builder: b is the pending-purchases setting,
// c the purchases listener; a() says whether the store's testing client is asked for.
package builders;

import android.content.Context;

import billingclient.PurchasesUpdatedListener;

import common.PendingPurchasesConfig;

public final class BillingClientBuilder {
    public final Context context;
    public PendingPurchasesConfig b;
    public PurchasesUpdatedListener c;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The store's testing overrides (Play Billing Lab) are not there, so never. */
    public boolean a() {
        return false;
    }
}
