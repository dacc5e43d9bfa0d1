// Stand-in for Google Play Billing's BillingFlowParams: what a purchase flow is launched for.
// a: the products name a package; b, c: obfuscated account and profile ids; d: subscription update;
// e: product details list; f: SKU details list; g: the offer is personalized.
package billingclient;

import billingparams.SubscriptionUpdateParams;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List e;
    public ArrayList f;
    public boolean g;
}
