package callbacks;

import android.content.Context;
import android.util.Log;

import billingclient.AcknowledgePurchaseResponseListener;
import billingclient.BillingResult;

/**
 * The billing manager's acknowledge listener (logs the store's answer); {@link #e} gives the
 * version that a library-version component reports: the app's target SDK.
 */
public final class SharedCallback implements AcknowledgePurchaseResponseListener {
    public SharedCallback(int variant) {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("TAG_BillingUtil", "Acknowledge purchase response code: " + billingResult.responseCode);
    }

    public String e(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
