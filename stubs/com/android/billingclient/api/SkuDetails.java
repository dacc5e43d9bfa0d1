// Stand-in for Google Play Billing's SkuDetails: b is a product's details as the JSON the store
// gives; a() is the product type.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        this.b = json;
    }

    public String a() {
        return b.optString("type");
    }
}
