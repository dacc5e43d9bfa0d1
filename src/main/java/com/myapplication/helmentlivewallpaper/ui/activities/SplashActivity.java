/*
 * Launch screen that shows a full-screen portrait splash, starts ad initialisation and an
 * interstitial load, and then picks a path depending on whether AppPreferences reports a first
 * run. On a first run it queues a consent-information update on the consent manager's executor,
 * preloads two native ads and logs a first-splash event. Otherwise it shows the loading animation,
 * posts a SplashRunnable after a fixed delay, and logs a normal splash. navigateToNext reads the
 * same first-run flag to open either the language screen or the home screen. binding and
 * sharedPrefs are set early in onCreate, and later steps throw if either is still unset.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import app.nativeads.NativeLanguage1AdLoader;
import app.nativeads.NativeAdExceptionHandler;

import app.ads.nativead.AppPreferences;

import consent.ConsentInfoStore;
import consent.ConsentInformationProvider;
import consent.ConsentManager;
import consent.ConsentUpdateTask;

import consentparams.ConsentRequestParams;

import app.screens.AdInitCoroutineKt;
import screens.ConsentCallback;
import app.screens.FirstSplashLogCoroutineKt;
import screens.NoOpCallbacks;
import app.screens.NormalSplashLogCoroutineKt;
import screens.SplashRunnable;

import app.util2.AppUtils;

import app.ads.interstitial.SplashInterstitialLoader;

import display.DurationConverter;

import kotlin.coroutines.EmptyCoroutineContext;

import listeners.SplashClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import billing.BillingManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBindings;

import adcallbacks.NativeAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import layouts.SplashBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.nativead.NativeAdController;

import callbacks.LanguageAdCallback;

import kotlin.text.StringsKt;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    /**
     * Used as the SplashRunnable state on the 10000 ms path; the 6000 ms path passes 1 instead.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Keeps only the start button and the loading animation; it is set in onCreate before any
     * branch reads it.
     */
    public SplashBinding binding;
    /**
     * Created in onCreate after the ad coroutine is launched. It is read three more times there
     * and again by navigateToNext, and each read throws if it is still null.
     */
    public AppPreferences sharedPrefs;
    /**
     * Assigned only on the first-run path, so on later launches it stays null.
     */
    public ConsentInfoStore consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the layout's views; the first missing one is reported.
        View root = getLayoutInflater().inflate(2131492896, null, false);
        // Zero means every lookup passed. The chain stops at the first null, so only that view is
        // named in the exception.
        int missingId = 0;
        AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131296378);
        LottieAnimationView loadingAnimation = null;
        if (startButton == null) {
            missingId = 2131296378;
        } else if ((Guideline) ViewBindings.findChildViewById(root, 2131296507) == null) {
            missingId = 2131296507;
        } else if ((Guideline) ViewBindings.findChildViewById(root, 2131296514) == null) {
            missingId = 2131296514;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296535) == null) {
            missingId = 2131296535;
        } else if ((loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131296589)) == null) {
            missingId = 2131296589;
        } else if ((ProgressBar) ViewBindings.findChildViewById(root, 2131296718) == null) {
            missingId = 2131296718;
        } else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296799) == null) {
            missingId = 2131296799;
        } else if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131296877) == null) {
            missingId = 2131296877;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296881) == null) {
            missingId = 2131296881;
        } else if ((TextView) ViewBindings.findChildViewById(root, 2131296882) == null) {
            missingId = 2131296882;
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new SplashBinding(layout, startButton, loadingAnimation);
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            // On API 30 and later, both system bars are hidden through WindowInsetsController, and
            // a swipe shows them briefly. Older versions get the same immersive-sticky behaviour
            // from the deprecated decor-view flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(
                            WindowInsets.Type.statusBars() |
                                    WindowInsets.Type.navigationBars()
                    );
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ((AppCompatButton) binding.btnStart).setOnClickListener(
                new SplashClickListener(4, this));

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Ad initialisation runs on an IO thread, in a new scope that nothing cancels.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdInitCoroutineKt.AdInitCoroutine(this, continuation));

        boolean appStarted = MyApplication.initStarted;
        // This setting is process-wide, so it forces the light theme for every AppCompat activity,
        // not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        sharedPrefs = new AppPreferences(this);

        app.holder.SplashBinding adConfig = new app.holder.SplashBinding(6);
        String adId = getString(2131820649);
        Intrinsics.checkNotNullExpressionValue(adId, "getString(...)");
        // Read once here, so the interstitial loader keeps the premium state of this moment even
        // if it changes later.
        boolean premiumUnlocked = BillingManager.premiumUnlocked;

        SplashInterstitialLoader interstitial = new SplashInterstitialLoader(adConfig, premiumUnlocked, NoOpCallbacks.INSTANCE, true, com.bumptech.glide.c_2.i(this), this, adId);
        // The interstitial loads on the main dispatcher, in no scope of this activity.
        // Build the coroutine context, falling back to the default dispatcher when none is set.
        // Default is added only when the context has no interceptor of its own, so an existing
        // dispatcher is never replaced.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> interstitial.load(continuation));

        DurationConverter.setStatusBarColor(this,
                Color.parseColor("#000000"));

        AppPreferences prefs = this.sharedPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }

        boolean isGdprGiven = prefs.prefs.getBoolean("gdpr", false);

        AppPreferences prefs2 = this.sharedPrefs;
        if (prefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        // Each branch reads isFirstRun again through a fresh null check of sharedPrefs instead of
        // reusing an earlier result.
        if (prefs2.isFirstRun()) {
            boolean tagForUnderAgeOfConsent = false;
            // The request carries flag false; it is set on one params object and copied onto the
            // one that is actually sent.
            ConsentRequestParams builderParams = new ConsentRequestParams();
            builderParams.flag = tagForUnderAgeOfConsent;

            ConsentRequestParams consentRequestParams = new ConsentRequestParams();
            consentRequestParams.flag = builderParams.flag;

            // Reaches the store through the manager's provider and keeps it in the
            // consentInformation field.
            ConsentInfoStore consentInformation = (ConsentInfoStore) ((ConsentInformationProvider) ConsentManager.from(this).provider).getConsentInformation();
            Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
            this.consentInformation = consentInformation;

            // Separate callback instances handle success and failure, and both are bound to this
            // activity.
            ConsentCallback successCallback = new ConsentCallback(this);
            ConsentCallback failureCallback = new ConsentCallback(this);

            // Sets the requested flag under the store's lock before the task is queued, so code
            // that synchronises on the same lock sees it set.
            synchronized (consentInformation.lock) {
                consentInformation.updateRequested = true;
            }

            ConsentManager consentManager = consentInformation.manager;
            // Throws a NullPointerException here if the store has no manager, before any task is
            // created.
            consentManager.getClass();
            // The update runs on the manager's executor, not on this thread, so onCreate continues
            // without waiting for the consent result.
            ConsentUpdateTask consentUpdateTask = new ConsentUpdateTask(consentManager, this, consentRequestParams, successCallback, failureCallback);
            ((Executor) consentManager.executor).execute(consentUpdateTask);

            // Language ad: the string resource is passed without a null check, together with the
            // premium flag as read at this point.
            NativeAdController languageAdController = new NativeAdController(3);
            String id = this.getString(2131820655);
            languageAdController.loadLanguageAd(this, id, BillingManager.premiumUnlocked, new LanguageAdCallback(12));

            NativeAdController nativeAdController = new NativeAdController(3);
            String adUnitId = getString(2131820656);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");

            NativeAdLoadCallback callback = new NativeAdLoadCallback(12);
            // The handler is combined into the loader coroutine's context below, paired with the
            // same controller and callback that the loader receives.
            NativeAdExceptionHandler exceptionHandler = new NativeAdExceptionHandler(
                    nativeAdController, callback
            );

            String TAG = "TAG_NATIVE_LANGUAGE_1 ";
            // Guards are checked in order, and each one logs its reason and skips the load:
            // premium user, activity finishing or destroyed, blank ad ID, or a native ad already
            // held in AppUtils.nativeAdSecond. An ID made only of spaces trims to length 0 and is
            // skipped.
            if (BillingManager.premiumUnlocked) {
                Log.e(TAG, "onAdFailedToLoad -> Premium user");
            } else if (isFinishing() || isDestroyed()) {
                Log.e(TAG, "onAdFailedToLoad -> activity is finishing or destroyed");
            } else {
                String adIdTrimmed = StringsKt.trim(adUnitId).toString();
                if (adIdTrimmed.length() == 0) {
                    Log.e(TAG, "onAdFailedToLoad -> Ad id is empty");
                } else {
                    try {
                        if (AppUtils.nativeAdSecond == null) {
                            // Uses the IO dispatcher plus the handler. The surrounding try only
                            // catches exceptions thrown while launching, not ones raised later
                            // inside the coroutine.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new NativeLanguage1AdLoader(this, adUnitId, nativeAdController, callback).load(continuation));
                        } else {
                            Log.e(TAG, "Native is already loaded");
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, String.valueOf(ex.getMessage()));
                        ex.getMessage();
                    }
                }
            }

            // The first-run log event runs in its own IO scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FirstSplashLogCoroutineKt.FirstSplashLogCoroutine(continuation));
        } else {
            AppPreferences prefs3 = this.sharedPrefs;
            if (prefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // Chooses the delay and the runnable state: 10000 ms with DEFAULT_STATE when
            // isFirstRun reports true, otherwise 6000 ms with state 1.
            if (prefs3.isFirstRun()) {
                SplashBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding2.loadingAnimation).setVisibility(0);
                SplashBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding3.loadingAnimation).postDelayed(new SplashRunnable(this, DEFAULT_STATE), 10000L);
            } else {
                SplashBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding4.loadingAnimation).setVisibility(0);
                SplashBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) binding5.loadingAnimation).postDelayed(new SplashRunnable(this, 1), 6000L);
            }
            // Reuses the IO dispatcher taken earlier, in a new scope, for the normal-splash log.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NormalSplashLogCoroutineKt.NormalSplashLogCoroutine(continuation));
        }
    }

    /**
     * Opens LanguageChangerActivity when isFirstRun is true at call time and HomeActivity
     * otherwise. finishAffinity then finishes this activity and the ones below it in the task that
     * share its affinity, so Back does not return to the splash.
     */
    public final void navigateToNext() {
        AppPreferences prefsNav = sharedPrefs;
        if (prefsNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        Intent intent = prefsNav.isFirstRun()
                ? new Intent(this, LanguageChangerActivity.class)
                : new Intent(this, HomeActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Routes the incoming base context through d_2.w before attaching it; a null base is
        // passed on as null.
        super.attachBaseContext(newBase != null ? com.bumptech.glide.d_2.w(newBase) : null);
    }

}
