// Stand-in for Google Play Billing's BillingClient. It connects at once, lists the one product
// "remove_ads", and answers every purchase and purchase query as unpaid: nothing is owned.
// Only a test's own call to setOwnedPurchaseForTest makes a purchase query return an owned purchase.
// Answers arrive on the main looper, as the store's do. Members carry the names the app calls.
package billingclient;

import acknowledge.AcknowledgePurchaseParams;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import common.PendingPurchasesConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl {
    private static Purchase ownedForTest;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context,
            PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    /** For tests only: the purchase that purchase queries report as owned (null: nothing owned). */
    public static void setOwnedPurchaseForTest(Purchase purchase) {
        ownedForTest = purchase;
    }

    /** Whether the client is connected. */
    public boolean c() {
        return ready;
    }

    /** Connects, then tells the listener. */
    public void f(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResults.OK);
        });
    }

    /** Ends the connection. */
    public void b() {
        ready = false;
    }

    /** Logs the result of an operation. */
    public void t(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "operation " + operation + " reason " + reason + ": "
                + result.responseCode + " " + result.debugMessage);
    }

    /** Runs the task on the executor; if it has not finished within the timeout, cancels it and runs onTimeout. */
    public static Future g(Callable task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler,
            Executor executor) {
        FutureTask future = new FutureTask(task);
        executor.execute(future);
        timeoutHandler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    /** The handler that answers arrive on. */
    public Handler r() {
        return handler;
    }

    /** The executor that tasks run on. */
    public Executor j() {
        return handler::post;
    }

    /** The result given when a task could not be queued. */
    public BillingResult h() {
        return ready ? BillingResults.NOT_QUEUED : BillingResults.m;
    }

    public List<Purchase> ownedPurchases() {
        List<Purchase> owned = new ArrayList<>();
        if (ownedForTest != null) {
            owned.add(ownedForTest);
        }
        return owned;
    }

    /** Looks up product details: only "remove_ads" (type "inapp") is listed. */
    public void e(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        handler.post(() -> {
            if (!ready) {
                detailsListener.a(BillingResults.m, null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            if ("inapp".equals(params.r) && params.s.contains("remove_ads")) {
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", "remove_ads")
                            .put("type", "inapp").put("packageName", context.getPackageName())));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            detailsListener.a(BillingResults.OK, details);
        });
    }

    /** Launches a purchase flow that ends unpaid: the purchases listener hears USER_CANCELED. */
    public BillingResult d(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResults.m;
        }
        if (listener != null) {
            handler.post(() -> listener.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
        }
        return BillingResults.OK;
    }

    /** Acknowledges a purchase. */
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(ready ? BillingResults.OK : BillingResults.m));
    }
}
