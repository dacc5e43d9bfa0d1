// Stand-in for an internal task of the Google service SDKs: kind 26 initialises the ads SDK,
// kind 27 reports a Play Billing purchases query that timed out.
package com.google.android.gms.internal.play_billing;

import adsclient.MobileAdsSettingManager;

import android.content.Context;

import billingclient.BillingResults;
import billingclient.PurchaseHistoryResponseListener;

public final class t0_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public t0_2(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                ((MobileAdsSettingManager) owner).initializeSync((Context) arg);
                return;
            case 27:
                ((PurchaseHistoryResponseListener) arg).onPurchaseHistoryResponse(BillingResults.SERVICE_TIMEOUT, S_2.u);
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
