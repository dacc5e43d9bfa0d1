// Stand-in for Google Play Billing's listener of a purchases query: told the purchases owned.
package billingclient;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List purchases);
}
