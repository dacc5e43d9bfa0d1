// Stand-in for Google Play Billing's SkuDetailsParams: r is the product type, s the product ids to look up.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    public String r;
    public List<String> s;
}
