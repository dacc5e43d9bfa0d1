/*
 * Works in one of two modes chosen by the constructor, reusing its untyped fields for different
 * objects. Built from a TabLayout, ViewPager2 and HomeTabStrategy, attach links them through a
 * TabLayoutMediator and populateTabs builds custom tab views. Built from a SplashActivity, it
 * creates the billing client and connects with up to three attempts. Once connected it queries
 * in-app purchases and sends each purchase through PurchaseResponseHandler into handlePurchase,
 * which acknowledges it and may set the static premiumUnlocked flag. Fields are cast on every use,
 * so calling a method of the other mode throws ClassCastException.
 */
package billing;

import acknowledge.AcknowledgePurchaseParams;

import billingclient.BillingClientImpl;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.ConnectionStateListener;
import billingclient.ExtendedBillingClient;

import billingtasks.QueryPurchasesCallable;

import builders.BillingClientBuilder;

import callbacks.HomeTabStrategy;
import callbacks.SharedCallback;

import common.PendingPurchasesConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.material.tabs.TabLayout;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Connects the billing client with retries and handles purchases, unlocking
 * premium when the "remove_ads" product is owned. The same class also links
 * a {@link TabLayout} to a {@link ViewPager2}.
 */
public final class BillingManager {

    /**
     * Holds the HomeTabStrategy in tab mode and the PurchaseResponseHandler in billing mode.
     */
    public final Object purchaseListener;

    /**
     * Holds the TabLayout in tab mode; in billing mode it holds the SplashActivity used as the
     * billing Context.
     */
    public final Object tabLayout;

    /**
     * Holds the ViewPager2 in tab mode and, in billing mode, the BillingClientImpl created by
     * initBillingClient.
     */
    public Object billingClient;

    /**
     * In tab mode attach sets it to the pager's adapter; in billing mode it holds the
     * SharedCallback passed when acknowledging purchases.
     */
    public Object adapter;

    /**
     * In tab mode it marks that attach ran. In billing mode connectWithRetry reads it to skip
     * connecting, and onDisconnected clears it.
     */
    public boolean connected;

    /**
     * Static, so it is shared by every instance; onDisconnected resets it to false.
     */
    public static boolean purchaseResponseHandled = false;

    /**
     * Static, so a true value set by handlePurchase on one instance is seen through the class by
     * all.
     */
    public static boolean premiumUnlocked;

    /**
     * Tab-mode constructor; the pager goes into billingClient and the strategy into
     * purchaseListener, so the billing methods cannot be used on this instance.
     */
    public BillingManager(TabLayout tabLayout, ViewPager2 viewPager,
            HomeTabStrategy autoStrategyCallback) {
        this.tabLayout = tabLayout;
        this.billingClient = viewPager;
        this.purchaseListener = autoStrategyCallback;
    }

    public void attach() {
        if (this.connected) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager = (ViewPager2) this.billingClient;
        // The adapter is captured once here and populateTabs later counts its items, so attach
        // must run after the pager has its adapter.
        this.adapter = viewPager.getAdapter();
        if (this.adapter == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        this.connected = true;
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        // The strategy serves as the mediator's TabConfigurationStrategy.
        new TabLayoutMediator(tabLayout, viewPager, (HomeTabStrategy) this.purchaseListener).attach();
    }

    /**
     * Each direct failure path below reports to PurchaseResponseHandler.onPurchaseHistoryResponse
     * at once; on the remaining path the handler is handed to QueryPurchasesCallable and a t0_2
     * listener.
     */
    public void queryPurchases() {
        BillingClientImpl billingClient = (BillingClientImpl) this.billingClient;
        // Nothing happens while no client is set.
        if (billingClient != null) {
            PurchaseResponseHandler responseHandler = new PurchaseResponseHandler(this);
            BillingResult initialResult;
            // When billingClient.c() is false no query is made: BillingResults.m is reported
            // through t with 2 and 9 and passed to the handler with S_2.u.
            if (!billingClient.c()) {
                initialResult = BillingResults.m;
                billingClient.t(2, 9, initialResult);
                y_2 listClassInit = B_2.r;
                S_2 emptyPurchases = S_2.u;
                responseHandler.onPurchaseHistoryResponse(initialResult, emptyPurchases);
            } else {
                String type = "inapp";
                if (TextUtils.isEmpty(type)) {
                    o0_2.f("BillingClient", "Please provide a valid product type.");
                    initialResult = BillingResults.h;
                    billingClient.t(50, 9,
                            initialResult);
                    y_2 listClassInit = B_2.r;
                    S_2 emptyPurchases = S_2.u;
                    responseHandler.onPurchaseHistoryResponse(initialResult, emptyPurchases);
                } else {
                    QueryPurchasesCallable callable = new QueryPurchasesCallable(
                            billingClient, responseHandler);
                    long timeoutMs = 30000L;
                    t0_2 listener = new t0_2(billingClient, 27, responseHandler);
                    // A non-null return from BillingClientImpl.g ends the method, leaving the
                    // response to the callable and listener that hold the handler. On null, the
                    // client's h() result is reported with 25 and sent to the handler right away.
                    if (BillingClientImpl.g(callable, timeoutMs, listener, billingClient.r(), billingClient.j()) != null) {
                        return;
                    }
                    initialResult = billingClient.h();
                    billingClient.t(25, 9, initialResult);
                    y_2 listClassInit = B_2.r;
                    S_2 emptyPurchases = S_2.u;
                    responseHandler.onPurchaseHistoryResponse(initialResult, emptyPurchases);
                }
            }
        }
    }

    /**
     * Reads the purchase's JSON from purchase.c. Purchases whose purchaseState is 4 are ignored
     * entirely, while a missing purchaseState counts as 1 and is processed.
     */
    public void handlePurchase(Purchase purchase) {
        JSONObject jo = purchase.c;
        if (jo.optInt("purchaseState", 1) != 4) {
            // A missing acknowledged key defaults to true, so only purchases explicitly marked
            // unacknowledged are acknowledged. The token is read from token, falling back to
            // purchaseToken.
            if (!jo.optBoolean("acknowledged", true)) {
                String token = jo.optString("token", jo.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                params.r = token;
                BillingClientImpl billingClient = (BillingClientImpl) this.billingClient;
                if (billingClient != null) {
                    // Acknowledgement uses the SharedCallback the billing constructor stores in
                    // adapter and is skipped while no client exists; the product check below runs
                    // either way.
                    billingClient.a(params, (SharedCallback) this.adapter);
                }
            }

            // Ids come from the productIds array when that key exists, otherwise from a single
            // productId; a productIds key holding a non-array adds nothing, since optJSONArray
            // returns null.
            ArrayList productIds = new ArrayList();
            if (jo.has("productIds")) {
                JSONArray array = jo.optJSONArray("productIds");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        productIds.add(array.optString(i));
                    }
                }
            } else if (jo.has("productId")) {
                productIds.add(jo.optString("productId"));
            }

            // Only the first id is compared, so ["remove_ads", "x"] unlocks premium while ["x",
            // "remove_ads"] does not. A purchase with neither key reaches get(0) on an empty list
            // and throws IndexOutOfBoundsException.
            if (Intrinsics.areEqual((String) productIds.get(0), "remove_ads")) {
                premiumUnlocked = true;
                android.util.Log.d("TAG_BillingUtil",
                        "Premium purchase detected and unlocked.");
            }
        }
    }

    /**
     * Rebuilds every tab from the adapter captured by attach, so it must follow attach; without an
     * adapter it only clears the tabs.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        tabLayout.removeAllTabs();
        Adapter adapter = (Adapter) this.adapter;
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; ++i) {
                Tab tab = tabLayout.newTab();
                HomeTabStrategy creator = (HomeTabStrategy) this.purchaseListener;
                creator.getClass();
                // Tab views are inflated from the HomeActivity in the strategy's target field; a
                // null target makes checkNotNullParameter throw.
                HomeActivity que = (HomeActivity) creator.target;
                Intrinsics.checkNotNullParameter(que, "this$0");
                View view = LayoutInflater.from((Context) que).inflate(2131493003, null);
                ImageView imageView = (ImageView) view.findViewById(2131296556);
                TextView label = (TextView) view.findViewById(2131296873);

                // Only positions 0 to 2 get an icon and label; any further item keeps the inflated
                // layout as it is.
                switch (i) {
                    case 0:
                        imageView.setImageResource(2131165635);
                        label.setText(que.getString(2131820821));
                        break;
                    case 1:
                        imageView.setImageResource(2131165624);
                        label.setText(que.getString(2131820817));
                        break;
                    case 2:
                        imageView.setImageResource(2131165618);
                        label.setText(que.getString(2131820816));
                }

                tab.setCustomView(view);
                // Tabs are added unselected so that selection is settled once after the loop.
                tabLayout.addTab(tab, false);
            }

            // Selection follows the pager's current item clamped to the last tab: with 3 tabs and
            // current item 5, min(5, 2) selects tab 2. No call is made when that tab is already
            // selected.
            if (count > 0) {
                int lastTab = tabLayout.getTabCount() - 1;
                int selected = Math.min(((ViewPager2) this.billingClient).getCurrentItem(),
                        lastTab);
                if (selected != tabLayout.getSelectedTabPosition()) {
                    Tab posTab = tabLayout.getTabAt(selected);
                    tabLayout.selectTab(posTab, true);
                }
            }
        }
    }

    /**
     * Closes the client through b() and resets both flags, so the next connectWithRetry tries to
     * connect again instead of querying.
     */
    public void onDisconnected() {
        BillingClientImpl billingClient = (BillingClientImpl) this.billingClient;
        if (billingClient != null) {
            billingClient.b();
        }
        purchaseResponseHandled = false;
        this.connected = false;
        Log.d("TAG_BillingUtil", "BillingClient connection closed.");
    }

    /**
     * Runs from the billing constructor, which must already have stored the Context in tabLayout
     * and the PurchaseResponseHandler in purchaseListener.
     */
    public void initBillingClient() {
        Context context = (Context) this.tabLayout;
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.c = (PurchaseResponseHandler) this.purchaseListener;
        builder.b = new PendingPurchasesConfig(23);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if ((PurchaseResponseHandler) builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((PendingPurchasesConfig) builder.b == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((PendingPurchasesConfig) builder.b).getClass();
        BillingClientImpl client;
        if ((PurchaseResponseHandler) builder.c != null) {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.b;
            PurchaseResponseHandler listener = (PurchaseResponseHandler) builder.c;
            // builder.a() decides between ExtendedBillingClient and BillingClientImpl; both
            // receive the same pending-purchases config, context and listener.
            client = builder.a() ? new ExtendedBillingClient(pendingPurchases, context, listener)
                    : new BillingClientImpl(pendingPurchases, context, listener);
        } else {
            PendingPurchasesConfig pendingPurchases = (PendingPurchasesConfig) builder.b;
            client = builder.a() ? new ExtendedBillingClient(pendingPurchases, context)
                    : new BillingClientImpl(pendingPurchases, context);
        }
        this.billingClient = client;
        // Connecting starts at retry count 0 as soon as the client exists.
        this.connectWithRetry(0);
    }

    /**
     * Once connected it goes straight to queryPurchases. Otherwise counts 0, 1 and 2 each ask the
     * client through f with a ConnectionStateListener holding the count, and RetryRunnable
     * re-enters with the count plus one. At 3 it only logs, so there are at most three attempts.
     */
    public void connectWithRetry(int currentRetry) {
        if (this.connected) {
            Log.d("BillingUtil", "Billing connection already established.");
            this.queryPurchases();
        } else {
            if (currentRetry >= 3) {
                Log.d("TAG_BillingUtil", "Max retries reached for billing connection.");
            } else {
                BillingClientImpl billingClient = (BillingClientImpl) this.billingClient;
                if (billingClient != null) {
                    billingClient.f(new ConnectionStateListener(currentRetry, this));
                }
            }
        }
    }

    /**
     * Billing-mode constructor. The handler is created before initBillingClient because the
     * builder reads it there, while adapter is only set afterwards, once connecting has begun.
     */
    public BillingManager(SplashActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.tabLayout = context;
        this.purchaseListener = new PurchaseResponseHandler(this);

        this.initBillingClient();

        SharedCallback callback = new SharedCallback(15);
        this.adapter = callback;
    }
}
