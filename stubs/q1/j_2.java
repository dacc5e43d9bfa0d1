// Stand-in for Google Play Billing's internal binder callback that completes b's future with a response code.
package q1;

import billing2.BillingServiceStub;

import com.google.android.gms.internal.play_billing.t2_2;

public class j_2 extends BillingServiceStub {
    public t2_2 b;
}
