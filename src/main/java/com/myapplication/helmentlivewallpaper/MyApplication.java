/*
 * Application entry point that sets up shared process state when the app starts. onCreate stores
 * the application and preferences singletons in static fields, then starts mobile-ads
 * initialisation at most once, either on the calling thread or on an executor chosen by flags. It
 * then initialises Firebase, chains a continuation onto the messaging task, and publishes the
 * analytics instance for AnalyticsEvent.
 */
package com.myapplication.helmentlivewallpaper;

import runnables.TaskRunnable;

import firebaseapp.FirebaseAppCore;

import adsflags.AdapterFactory;
import adsflags.FlagDefaults;
import adsflags.Flags;

import app.ads.nativead.AppPreferences;

import executors.TaskExecutor;

import messagingstore.TokenStore;

import listeners.CompletionListener;

import tasks.MainExecutors;
import tasks.SuccessListener;
import tasks.TaskImpl;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import adsclient.ClientSettings;
import adsclient.InitializationListener;
import adsclient.MobileAdsSettingManager;

import adsutil.AdExecutors;
import adsutil.AdLog;

import analytics.AnalyticsEvent;

import messaging.TopicsContinuation;

public final class MyApplication extends Application {
    public static boolean initStarted;
    /**
     * Assigned first in onCreate, so the code below and other classes can reach the application
     * context statically.
     */
    public static MyApplication instance;
    public static AppPreferences sharedHelper;
    /** Language rows show the selected one highlighted (check icon) instead of a radio button. */
    public static boolean highlightSelected;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        getApplicationContext();
        MyApplication myApplication = instance;
        Intrinsics.checkNotNull(myApplication);
        // AppPreferences is created lazily; an instance made earlier in the process is reused
        // instead of replaced.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(myApplication);
        }
        sharedHelper = AppPreferences.instance;
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // ads are initialised only once; the service lock is taken after the state lock is released
        boolean shouldInitialize = false;
        // The check and the flag are set under one lock. A second caller then sees isInitializing
        // true and skips initialisation, even before the first caller has finished.
        synchronized (manager.lock) {
            if (!manager.isInitializing && !manager.isInitialized) {
                manager.isInitializing = true;
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            synchronized (manager.serviceLock) {
                // A RemoteException while connecting or attaching listeners is only logged. Flag
                // setup and the initialisation paths below still run.
                try {
                    manager.connectService(this);
                    manager.service.setInitializationListener(new InitializationListener(manager));
                    manager.service.setAdapterFactory(new AdapterFactory());
                    manager.configuration.getClass();
                    manager.configuration.getClass();
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                Flags.initialize(this);
                // Both background paths need the same bgInitFlag, and the first default that is
                // enabled wins. For example, bgInitEnabled false, altBgInitEnabled true and the
                // flag true sends work to the secondary executor. If the flag is false,
                // initialisation always runs synchronously.
                if (((Boolean) FlagDefaults.bgInitEnabled.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flags.read(Flags.bgInitFlag)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new TaskRunnable(manager, 28, this));
                } else if (((Boolean) FlagDefaults.altBgInitEnabled.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flags.read(Flags.bgInitFlag)).booleanValue()) {
                    AdExecutors.secondary.execute(new t0_2(manager, 26, this));
                } else {
                    AdLog.info("Initializing on calling thread");
                    manager.initializeSync(this);
                }
            }
        }
        FirebaseAppCore.initialize(this);
        TokenStore store = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppCore.getDefault());
        }
        TopicsContinuation continuation = new TopicsContinuation();
        // The continuation runs only after the messaging task succeeds. The result is then
        // delivered to the listener on the main executor.
        TaskImpl task = firebaseMessaging.h_2.onSuccessTask(continuation);
        CompletionListener listener = new CompletionListener(19);
        TaskExecutor executor = MainExecutors.MAIN;
        SuccessListener successListener = new SuccessListener(executor, listener);
        task.listenerQueue.add(successListener);
        // The listener is queued first and then flushed, so it still runs if the task had already
        // completed before it was added.
        task.flushIfComplete();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNull(firebaseAnalytics);
        // checkNotNull throws if no analytics instance is returned, so AnalyticsEvent never holds
        // null after onCreate.
        AnalyticsEvent.firebaseAnalytics = firebaseAnalytics;
    }
}
