// Stand-in for Google Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package billingclient;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
