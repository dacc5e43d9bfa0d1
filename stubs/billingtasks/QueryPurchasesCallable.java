// Stand-in for Google Play Billing's task behind a purchases query: it reports what the client owns.
package billingtasks;

import billingclient.BillingClientImpl;
import billingclient.BillingResults;
import billingclient.PurchaseHistoryResponseListener;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Reports only the purchase a test set, never the Play Store's; when disconnected it gives code -1
 * and an empty list.
 */
public final class QueryPurchasesCallable implements Callable<Void> {
    private final BillingClientImpl client;
    private final PurchaseHistoryResponseListener listener;

    public QueryPurchasesCallable(BillingClientImpl client, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        if (client.c()) {
            listener.onPurchaseHistoryResponse(BillingResults.OK, client.ownedPurchases());
        } else {
            listener.onPurchaseHistoryResponse(BillingResults.m, Collections.emptyList());
        }
        return null;
    }
}
