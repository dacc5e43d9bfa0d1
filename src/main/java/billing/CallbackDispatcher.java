/*
 * Packs several unrelated callbacks into one object that captures a receiver and an argument, and
 * each interface method casts them to the types it needs. The SKU callback a launches a billing
 * flow for a BillingManager, and b forwards a Provider to two handlers. c builds a component,
 * either a LibraryVersion or a traced factory call, and d runs one of two EventStore writes for an
 * Uploader. j drops a tag from a RequestDeduplicator, k calls an EnhancedIntentService with an
 * Intent, and apply reads an event batch with its metadata. Whoever creates it must pair receiver
 * and argument with the method that will be called, or the casts throw ClassCastException.
 */
package billing;

import billingclient.BillingClientImpl;
import billingclient.BillingFlowParams;
import billingclient.BillingResult;
import billingclient.SkuDetailsResponseListener;

import billingparams.SubscriptionUpdateParams;

import callbacks.SharedCallback;

import androidx.collection.ArrayMap;

import components.Component;
import components.ComponentFactory;

import container.ComponentContainer;

import datatransport.Priority;

import inject.DeferredHandler;
import inject.Provider;

import messaging.EnhancedIntentService;
import messaging.RequestDeduplicator;

import metrics.DropReason;

import persistence.DatabaseFunction;
import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.Metadata;
import persistence.PersistedEvent;

import platforminfo.LibraryVersion;

import synchronization.CriticalSection;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.Task;

import transport.EventBuilder;
import transport.EventInternal;
import transport.TransportContext;

import uploader.Uploader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.y_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Shared callback object holding two captured values. {@link #c} and
 * {@link #d} pick their behaviour from {@link #variant}; the other callbacks
 * always use the captured values the same way.
 */
public final class CallbackDispatcher
        implements SkuDetailsResponseListener,
                DeferredHandler,
                CriticalSection,
                DatabaseFunction,
                OnCompleteListener,
                Continuation,
                ComponentFactory {

    /**
     * Read only by c, where 7 selects the LibraryVersion path, and by d, where 2 selects the
     * delete path; every other value takes the default branch.
     */
    public final int variant;

    public final Object receiver;

    public final Object argument;

    public CallbackDispatcher(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * On success it builds BillingFlowParams around one SkuDetails and launches the flow on the
     * owner's client against the captured Activity. On an error code it logs and calls
     * owner.onDisconnected.
     */
    @Override
    public void a(BillingResult billingResult, List skuDetailsList) {
        BillingManager owner = (BillingManager) this.receiver;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Activity activity = (Activity) this.argument;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("TAG_BillingUtil",
                "Query SKU details response code: " + billingResult.responseCode + ". Debug message: " + billingResult.debugMessage);
        String message;
        if (billingResult.responseCode == 0) {
            Collection collection = (Collection) skuDetailsList;
            // An empty or null list returns after logging without disconnecting, unlike the other
            // failure paths.
            if (collection == null || collection.isEmpty()) {
                Log.d("TAG_BillingUtil", "SKU details list is empty or null.");
                return;
            }
            // Only the first SkuDetails is used; any further entries in the list are dropped.
            SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(0);
            ArrayList arrayList = new ArrayList();
            arrayList.add(skuDetails);
            boolean hasDetails = !arrayList.isEmpty();
            if (!hasDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasDetails) {
                throw null;
            }
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (arrayList.size() > 1) {
                SkuDetails skuDetails2 = (SkuDetails) arrayList.get(0);
                String type = skuDetails2.a();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    SkuDetails other = (SkuDetails) arrayList.get(i);
                    if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                            && !type.equals(other.a())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = skuDetails2.b.optString("packageName");
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    SkuDetails other = (SkuDetails) arrayList.get(i);
                    if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                            && !packageName.equals(other.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams params = new BillingFlowParams();
            // params.a is true only when the chosen SKU's JSON carries a non-empty packageName.
            params.a = hasDetails && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
            params.b = null;
            params.c = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
            updateParams.b = null;
            updateParams.a = 0;
            updateParams.c = null;
            params.d = updateParams;
            // params.f gets a copy of the list, so later changes to arrayList do not reach the
            // params.
            params.f = new ArrayList(arrayList);
            params.g = false;
            y_2 listClassInit = B_2.r;
            params.e = S_2.u;
            BillingClientImpl billingClient = (BillingClientImpl) owner.billingClient;
            BillingResult launchResult = null;
            // With no client, launchResult stays null and the method returns as if the launch had
            // succeeded.
            if (billingClient != null) {
                launchResult = billingClient.d(activity, params);
            }
            Integer responseCode = null;
            if (launchResult != null) {
                responseCode = launchResult.responseCode;
            }
            // Only a non-zero code counts as a launch failure; for example, code 7 logs "Response
            // code: 7" and disconnects.
            if (responseCode == null || responseCode.intValue() == 0) {
                return;
            }
            message = "Failed to launch billing flow. Response code: " + responseCode;
        } else {
            message = "Error fetching SKU details: " + billingResult.responseCode + " - " + billingResult.debugMessage;
        }
        Log.d("TAG_BillingUtil", message);
        // Both failure paths close the client and reset the connection flags through
        // onDisconnected.
        owner.onDisconnected();
    }

    /**
     * Forwards the same Provider to receiver first and then to argument; both must be
     * DeferredHandlers.
     */
    @Override
    public void b(Provider provider) {
        ((DeferredHandler) this.receiver).b(provider);
        ((DeferredHandler) this.argument).b(provider);
    }

    @Override
    public Object c(ComponentContainer container) {
        switch (this.variant) {
            case 7: {
                // The Context comes from the container, and the LibraryVersion pairs the receiver
                // string with what the SharedCallback's e returns for that Context.
                Context context = (Context) container.b(Context.class);
                String version = ((SharedCallback) this.argument).e(context);
                LibraryVersion result = new LibraryVersion(
                        (String) this.receiver,
                        version
                );
                return result;
            }
            default: {
                String sid = (String) this.receiver;
                Component component = (Component) this.argument;
                try {
                    // The receiver string names a Trace section around the factory call; finally
                    // ends it even when the factory throws, keeping begin and end paired on this
                    // thread.
                    Trace.beginSection(sid);
                    return component.f.c(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public Object d() {
        switch (this.variant) {
            case 2: {
                EventStore store = (EventStore) ((Uploader)
                        this.receiver).c;
                store.getClass();
                Iterable eventIds = (Iterable) this.argument;
                // Nothing is executed when there are no ids; otherwise the text EventStore.m
                // returns is appended after "in " and run as one statement on the object the
                // store's a() returns.
                if (eventIds.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in "
                            + EventStore.m(eventIds);
                    store
                            .a()
                            .compileStatement(sql)
                            .execute();
                }
                return null;
            }
            // Each map entry records its count, widened to long, under DropReason.INVALID_PAYLOD
            // with the entry's key, so {"k": 3} records 3 for k. A null count throws
            // NullPointerException on unboxing.
            default: {
                Uploader uploader = (Uploader) this.receiver;
                uploader.getClass();
                Map<String, Integer> errors = (Map<String, Integer>)
                        this.argument;
                for (Map.Entry<String, Integer> entry : errors.entrySet()) {
                    long count = entry.getValue().intValue();
                    DropReason reason =
                            DropReason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    ((EventStore) uploader.i_3).g(count,
                            reason, key);
                }
                return null;
            }
        }
    }

    @Override
    public Object j(Task result) {
        RequestDeduplicator pending = (RequestDeduplicator) this.receiver;
        String tag = (String) this.argument;
        // The removal happens while holding the deduplicator's monitor, so it is serialized with
        // any other code synchronized on that object. The task is returned unchanged so a
        // continuation chain keeps its result.
        synchronized (pending) {
            ((ArrayMap) pending.b).remove(tag);
            return result;
        }
    }

    @Override
    public void k(Task task) {
        // The completed task is not inspected; only the captured intent is passed to service.a.
        EnhancedIntentService service = (EnhancedIntentService) this.receiver;
        Intent intent = (Intent) this.argument;
        service.a(intent);
    }

    /**
     * Loads the events of the context, tops the batch up with events of the
     * other priorities, and attaches the stored metadata to each event.
     */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventStore store = (EventStore) this.receiver;
        EventStoreConfig config = store.t;
        // config.b caps the whole batch, not just the first query.
        int limit = config.b;
        TransportContext context = (TransportContext) this.argument;
        ArrayList events = store.e(database, context, limit);
        // Other priorities are visited in Priority.values() order and each asks only for what is
        // left. With limit 100 and 70 events of the context's own priority, the next may add up to
        // 30, and the loop stops once the batch is full.
        for (Priority priority : Priority.values()) {
            if (priority != context.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.e(database, context.b(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a selection such as event_id IN (4,9,12) from the loaded ids, with commas only
        // between entries.
        StringBuilder sb2 = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb2.append(((PersistedEvent) events.get(i)).a);
            if (i < events.size() - 1) {
                sb2.append(',');
            }
        }
        sb2.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb2.toString(), null, null, null, null);
        try {
            // Metadata rows are grouped by event id, one set per event that has rows.
            while (query.moveToNext()) {
                long id = query.getLong(0);
                Set metadataSet = (Set) map.get(id);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    map.put(id, metadataSet);
                }
                metadataSet.add(new Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // An event with metadata is rebuilt through its builder with every name/value pair
            // added, then replaced in place via iterator.set, so order and batch size are kept.
            // Events without metadata stay as loaded.
            if (map.containsKey(event.a)) {
                EventBuilder builder = event.c.c();
                long id = event.a;
                for (Metadata metadata : (Set<Metadata>) map.get(id)) {
                    builder.a(metadata.a, metadata.b);
                }
                EventInternal newEvent = builder.b();
                iterator.set(new PersistedEvent(id, event.b, newEvent));
            }
        }
        return events;
    }
}
