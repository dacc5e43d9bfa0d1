// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener.
package billingclient;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
