// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams.
// a: replacement mode; b: old purchase token; c: original external transaction id.
package billingparams;

public final class SubscriptionUpdateParams {
    public int a;
    public String b;
    public String c;
}
