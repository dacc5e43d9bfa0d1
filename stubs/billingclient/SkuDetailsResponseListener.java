// Stand-in for Google Play Billing's SkuDetailsResponseListener: a is told the details of the
// products asked for.
package billingclient;

import java.util.List;

public interface SkuDetailsResponseListener {
    void a(BillingResult billingResult, List skuDetailsList);
}
