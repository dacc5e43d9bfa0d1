package billingclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingManager;
import billing.RetryRunnable;

/**
 * The billing manager's connection listener: once connected it marks the manager ready and queries
 * the owned purchases; when the connection drops it tries again after a pause.
 */
public final class ConnectionStateListener implements BillingClientStateListener {
    public final int currentRetry;
    public final BillingManager owner;

    public ConnectionStateListener(int currentRetry, BillingManager owner) {
        this.currentRetry = currentRetry;
        this.owner = owner;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode != 0) {
            Log.d("TAG_BillingUtil", "Billing setup failed. Response code: " + billingResult.responseCode);
            return;
        }
        owner.connected = true;
        BillingManager.purchaseResponseHandled = true;
        owner.queryPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(owner, currentRetry, 0), 2000L);
    }
}
