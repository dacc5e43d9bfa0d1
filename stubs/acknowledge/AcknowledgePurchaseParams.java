// Stand-in for Google Play Billing's AcknowledgePurchaseParams: r is the token of the purchase to acknowledge.
package acknowledge;

public final class AcknowledgePurchaseParams {
    public String r;
}
