/*
 * Shows a single-column list of fifteen languages, decides which one starts selected, and loads
 * native ads into a placeholder while the user chooses. onCreate binds the layout, reads a "first"
 * flag from the "Settings" preferences and splits into a first-launch path (system locale, intro
 * and fullscreen ad loads, first-time tracking) and a returning path (stored APP_LANGUAGE, normal
 * tracking). Both paths then fill langList, which the adapter already holds by reference, mark the
 * matching item selected and publish its code in selectedLanguageCode. On first launch the
 * selected item is also moved to the third row. loadAd and setButtonTint read binding, so they may
 * run only after onCreate has assigned it.
 */
package com.myapplication.helmentlivewallpaper.languagemodule;

import app.ads.nativead.AppPreferences;
import app.ads.nativead.FirstTimeScreenTrackingKt;
import app.ads.nativead.LanguageClickListener;
import app.ads.nativead.LanguageItem;
import app.ads.nativead.NormalScreenTrackingKt;

import app.nativead.NativeAdController;

import app.ui.adapters.MultiViewAdapter;

import app.util2.AppUtils;

import billing.BillingManager;

import bindings.ActivityLanguageBinding;

import callbacks.ActionCallback;

import clicks.ClickDispatcher;

import display.DurationConverter;

import listeners.AdEventListener;

import display.EdgeToEdgeHelper;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LanguageChangerActivity extends AppCompatActivity implements LanguageClickListener {
    /**
     * Code of the item marked selected in onCreate; being static, it outlives this instance.
     * Because English is always in the list and is the fallback, every onCreate that completes
     * sets it.
     */
    public static String selectedLanguageCode;
    public ActivityLanguageBinding binding;
    /**
     * True when the "Settings" preference "first" is absent or true; this activity only reads that
     * key, and isReturningUser is always set to its inverse.
     */
    public boolean isFirstLaunch;
    public MultiViewAdapter languageAdapter;
    public FirebaseAnalytics analytics;
    public boolean isReturningUser;
    /**
     * Language code the list selection is matched against; onCreate overwrites it with the system
     * locale on first launch or the stored APP_LANGUAGE otherwise, so "en" only holds before that.
     */
    public String currentLanguage = "en";
    /**
     * Backing list of LanguageItem rows; the adapter is given this same instance, so the clear,
     * addAll and reorder in onCreate reach the adapter with only a notifyDataSetChanged and no new
     * assignment.
     */
    public final ArrayList langList = new ArrayList();

    /**
     * Shows the already loaded native ad in adsPlaceHolder when AppUtils.nativeAdFirst is set;
     * otherwise starts a load with the ad unit string resource, the premium flag and a callback
     * bound to this activity, and returns without showing anything. Throws if binding is not yet
     * assigned, which is why onCreate calls it only after the binding exists.
     */
    public final void loadAd() {
        if (AppUtils.nativeAdFirst == null) {
            NativeAdController nativeAdController = new NativeAdController(3);
            String string = getString(2131820655);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            nativeAdController.loadLanguageAd(this, string, BillingManager.premiumUnlocked, new ActionCallback(13, this));
            return;
        }
        ActivityLanguageBinding activityLanguageBinding = binding;
        if (activityLanguageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout adsPlaceHolder = activityLanguageBinding.adsPlaceHolder;
        Intrinsics.checkNotNullExpressionValue(adsPlaceHolder, "adsPlaceHolder");
        NativeAdController.displayLanguageAd(this, adsPlaceHolder);
    }

    /**
     * Tints the back button with one of two color resources: the first when enable is true
     * (returning users, as onCreate passes isReturningUser), the second otherwise.
     * ColorStateList.valueOf applies that one color to every state.
     */
    public final void setButtonTint(boolean enable) {
        int colorRes = enable ? 2131034153 : 2131034154;
        ActivityLanguageBinding activityLanguageBinding = enable ? binding : binding;
        if (activityLanguageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(this, colorRes));
        activityLanguageBinding.toolbarGoBack.setBackgroundTintList(valueOf);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.setup(this);
        DurationConverter.setStatusBarColor(this, Color.parseColor("#000000"));
        // Manual view binding: each required child is looked up in turn and viewId is moved to the
        // ID being checked, so a null lookup falls through the nested ifs to the exception at the
        // end, which names that view. toolbar_home and toolbar_title are only checked for presence
        // and are not kept in the binding.
        View inflate = getLayoutInflater().inflate(2131492894, null, false);
        int viewId = R.id.adsPlaceHolder;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adsPlaceHolder);
        if (frameLayout != null) {
            viewId = R.id.recycler_Language;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_Language);
            if (recyclerView != null) {
                viewId = R.id.toolbar_go_back;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.toolbar_go_back);
                if (appCompatImageView != null) {
                    viewId = R.id.toolbar_home;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_home)) != null) {
                        viewId = R.id.toolbar_title;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_title)) != null) {
                            ConstraintLayout constraintLayoutRoot = (ConstraintLayout) inflate;
                            this.binding = new ActivityLanguageBinding(constraintLayoutRoot, frameLayout, recyclerView, appCompatImageView);
                            setContentView(constraintLayoutRoot);
                            ActionBar supportActionBar = getSupportActionBar();
                            // hide() keeps the bar from being hidden twice.
                            if (supportActionBar != null) {
                                supportActionBar.hide();
                            }
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                            this.analytics = firebaseAnalytics;
                            SharedPreferences sharedPreferences = getSharedPreferences("Settings", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
                            // A missing key defaults to true, so a fresh install takes the
                            // first-launch path.
                            boolean z = sharedPreferences.getBoolean("first", true);
                            this.isFirstLaunch = z;
                            this.isReturningUser = !z;
                            // Returning path: tracking runs in a new IO coroutine scope not tied
                            // to this activity's lifecycle, and loadAd is called without checking
                            // premiumUnlocked here; the flag is only passed on to the loader.
                            if (!z) {
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NormalScreenTrackingKt.NormalScreenTracking(continuation));
                                loadAd();
                            }
                            // First-launch path: starts intro and fullscreen ad loads, logs the
                            // scr1 view event with screen_name LFO1, and takes currentLanguage
                            // from the first system locale, e.g. a device set to French gives
                            // "fr".
                            if (this.isFirstLaunch) {
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FirstTimeScreenTrackingKt.FirstTimeScreenTracking(continuation));
                                NativeAdController nativeAdControllerIntro = new NativeAdController(3);
                                String string = getString(2131820650);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                nativeAdControllerIntro.loadIntroAd(this, string, BillingManager.premiumUnlocked, new AdEventListener(10));
                                NativeAdController nativeAdControllerFull = new NativeAdController(3);
                                String string2 = getString(2131820652);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                nativeAdControllerFull.loadFullscreenAd(this, string2, BillingManager.premiumUnlocked, true, new NativeAdController(9));
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("screen_name", "LFO1");
                                FirebaseAnalytics firebaseAnalytics2 = this.analytics;
                                if (firebaseAnalytics2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                l0_2 measurementSdk = firebaseAnalytics2.a;
                                measurementSdk.f(new w0_2(measurementSdk, null, "language_fo_scr1_view", bundle2, false));
                                Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                                Intrinsics.checkNotNull(locale);
                                String language = locale.getLanguage();
                                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                this.currentLanguage = language;
                                // On first launch the language ad is requested only for
                                // non-premium users.
                                if (!BillingManager.premiumUnlocked) {
                                    loadAd();
                                }
                            } else {
                                // Returning path: logs the scr2 view event with screen_name LFO2
                                // and restores the saved APP_LANGUAGE, which is "en" when nothing
                                // was stored.
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("screen_name", "LFO2");
                                FirebaseAnalytics firebaseAnalytics3 = this.analytics;
                                if (firebaseAnalytics3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                l0_2 measurementSdk = firebaseAnalytics3.a;
                                measurementSdk.f(new w0_2(measurementSdk, null, "language_fo_scr2_view", bundle3, false));
                                AppPreferences appPreferences = MyApplication.sharedHelper;
                                Intrinsics.checkNotNull(appPreferences);
                                String defaultLanguage = appPreferences.prefs.getString("APP_LANGUAGE", "en");
                                Intrinsics.checkNotNullExpressionValue(defaultLanguage, "getDefaultLanguage(...)");
                                this.currentLanguage = defaultLanguage;
                            }
                            // The adapter is passed this activity twice, the activity also being
                            // the LanguageClickListener, and receives langList while it is still
                            // empty; rows appear once the list is filled and notifyDataSetChanged
                            // runs again.
                            MultiViewAdapter multiViewAdapter = new MultiViewAdapter(this, this);
                            this.languageAdapter = multiViewAdapter;
                            ArrayList arrayList = this.langList;
                            Intrinsics.checkNotNullParameter(arrayList, "langList");
                            multiViewAdapter.items = arrayList;
                            multiViewAdapter.notifyDataSetChanged();

                            // Portrait is requested on every API level except 26, where no
                            // orientation is requested.
                            if (Build.VERSION.SDK_INT != 26) {
                                setRequestedOrientation(1);
                            }

                            // IS_FIRST_INSTALL_APP is cleared with commit, which writes
                            // synchronously, each time this screen is created, not only on first
                            // launch.
                            AppPreferences appPreferences2 = MyApplication.sharedHelper;
                            Intrinsics.checkNotNull(appPreferences2);
                            SharedPreferences.Editor edit = appPreferences2.editor;
                            edit.putBoolean("IS_FIRST_INSTALL_APP", false);
                            edit.commit();
                            // Clears any rows already present so the rebuild below never
                            // duplicates them.
                            arrayList.clear();
                            ArrayList arrayList2 = new ArrayList();
                            // Each entry holds a name, code, native label and drawable; the add
                            // order below is the display order, with English at index 2 before any
                            // reordering. Matching uses these codes as exact strings, including
                            // "in" and "b+phi".
                            LanguageItem languageItem = new LanguageItem("Espa\u00f1ola", "es", "(Espa\u00f1ola)", 2131165631);
                            LanguageItem languageItem2 = new LanguageItem("Hindi", "hi", "(\u0939\u093f\u0902\u0926\u0940)", 2131165594);
                            LanguageItem languageItem3 = new LanguageItem("English", "en", "(English)", 2131165580);
                            LanguageItem languageItem4 = new LanguageItem("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", "(\u0639\u0631\u0628\u064a)", 2131165625);
                            LanguageItem languageItem5 = new LanguageItem("Afrikaans", "af", "(mga afrikaans)", 2131165563);
                            LanguageItem languageItem6 = new LanguageItem("Korean", "ko", "(\uc5b8\uc5b4 \ud55c\uad6d\uc5b4)", 2131165600);
                            LanguageItem languageItem7 = new LanguageItem("Italian", "it", "(Lingua)", 2131165597);
                            LanguageItem languageItem8 = new LanguageItem("Dutch", "nl", "(Taal Nederlands)", 2131165579);
                            LanguageItem languageItem9 = new LanguageItem("Indonesian", "in", "(bahasa Indonesia)", 2131165596);
                            LanguageItem languageItem10 = new LanguageItem("Japanese", "ja", "(\u8a00\u8a9e \u97d3\u56fd\u8a9e)", 2131165598);
                            LanguageItem languageItem11 = new LanguageItem("Malaysia", "ms", "(Malaysia)", 2131165610);
                            LanguageItem languageItem12 = new LanguageItem("French", "fr", "(Fran\u00e7ais)", 2131165589);
                            LanguageItem languageItem13 = new LanguageItem("Portuguese", "pt", "(Portugu\u00eas)", 2131165620);
                            LanguageItem languageItem14 = new LanguageItem("Philippines", "b+phi", "(Pilipinas)", 2131165619);
                            LanguageItem languageItem15 = new LanguageItem("German", "de", "(German)", 2131165591);
                            arrayList2.add(languageItem);
                            arrayList2.add(languageItem2);
                            arrayList2.add(languageItem3);
                            arrayList2.add(languageItem4);
                            arrayList2.add(languageItem5);
                            arrayList2.add(languageItem6);
                            arrayList2.add(languageItem7);
                            arrayList2.add(languageItem8);
                            arrayList2.add(languageItem9);
                            arrayList2.add(languageItem10);
                            arrayList2.add(languageItem11);
                            arrayList2.add(languageItem12);
                            arrayList2.add(languageItem13);
                            arrayList2.add(languageItem14);
                            arrayList2.add(languageItem15);
                            // The device language is read again here on both paths; it feeds only
                            // the append check below, not the selection.
                            Locale locale2 = Resources.getSystem().getConfiguration().getLocales().get(0);
                            Intrinsics.checkNotNull(locale2);
                            String language2 = locale2.getLanguage();
                            ArrayList firstFouritemslangauges = new ArrayList(arrayList2);
                            LanguageItem matchedFromFirst = null;
                            // Scans a copy of all fifteen items with no break, so the last item
                            // whose code equals the device language is kept; the codes are
                            // distinct, so at most one matches.
                            for (Iterator it = firstFouritemslangauges.iterator(); it.hasNext(); it = it) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((LanguageItem) next).code, language2)) {
                                    matchedFromFirst = (LanguageItem) next;
                                }
                            }
                            // The device language is appended when it is not among the shown items
                            if (matchedFromFirst == null) {
                                Iterator it2 = arrayList2.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        matchedFromFirst = null;
                                        break;
                                    }
                                    Object next2 = it2.next();
                                    if (Intrinsics.areEqual(((LanguageItem) next2).code, language2)) {
                                        matchedFromFirst = (LanguageItem) next2;
                                        break;
                                    }
                                }
                                if (matchedFromFirst != null) {
                                    firstFouritemslangauges.add(matchedFromFirst);
                                }
                            }
                            arrayList.addAll(firstFouritemslangauges);
                            // Walks langList in order looking for currentLanguage; each item
                            // before the match is set unselected and the loop stops at the match,
                            // leaving later items' flags as constructed. Example: "fr" clears
                            // indexes 0 to 10 and stops at French at 11.
                            Iterator it3 = arrayList.iterator();
                            LanguageItem matchedFromFound = null;
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                LanguageItem next3 = (LanguageItem) it3.next();
                                if (Intrinsics.areEqual(next3.code, this.currentLanguage)) {
                                    matchedFromFound = next3;
                                    break;
                                }
                                next3.selected = false;
                            }
                            // Falls back to English when the current language is not listed
                            if (matchedFromFound == null) {
                                // Example: a device language "zh" on first launch matches nothing,
                                // so English becomes the selected item.
                                Iterator it4 = arrayList.iterator();
                                while (it4.hasNext()) {
                                    LanguageItem next4 = (LanguageItem) it4.next();
                                    if (Intrinsics.areEqual(next4.code, "en")) {
                                        matchedFromFound = next4;
                                        break;
                                    }
                                }
                            }
                            LanguageItem selectedItem = matchedFromFound;
                            // The chosen item is flagged and its code published; on first launch
                            // MyApplication.initStarted is also raised.
                            if (selectedItem != null) {
                                selectedItem.selected = true;
                                selectedLanguageCode = selectedItem.code;
                                if (this.isFirstLaunch) {
                                    MyApplication.initStarted = true;
                                }
                            }
                            // On first launch the selected language is moved to the third position
                            if (this.isFirstLaunch) {
                                // Finds the index of the first item flagged selected, then
                                // remove-then-insert keeps the other items' relative order. With
                                // French at 11 it lands at 2 and English shifts to 3; with Spanish
                                // at 0, removal moves Hindi and English up to 0 and 1 before
                                // Spanish goes back in at 2. Index 2 needs no move and -1 means
                                // none was selected.
                                Iterator it6 = arrayList.iterator();
                                int indexOfSelectedItem = -1;
                                int position = 0;
                                while (true) {
                                    if (it6.hasNext()) {
                                        if (((LanguageItem) it6.next()).selected) {
                                            indexOfSelectedItem = position;
                                            break;
                                        }
                                        position++;
                                    } else {
                                        break;
                                    }
                                }
                                if (indexOfSelectedItem != 2 && indexOfSelectedItem != -1 && indexOfSelectedItem < arrayList.size()) {
                                    arrayList.add(2, (LanguageItem) arrayList.remove(indexOfSelectedItem));
                                }
                            }
                            ActivityLanguageBinding activityLanguageBinding2 = binding;
                            if (activityLanguageBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A span count of 1 makes the grid a single-column list.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                            activityLanguageBinding2.recyclerLanguage.setLayoutManager(gridLayoutManager);
                            ActivityLanguageBinding activityLanguageBinding3 = binding;
                            if (activityLanguageBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MultiViewAdapter multiViewAdapter2 = languageAdapter;
                            if (multiViewAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            activityLanguageBinding3.recyclerLanguage.setAdapter(multiViewAdapter2);
                            MultiViewAdapter multiViewAdapter3 = languageAdapter;
                            if (multiViewAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // Refreshes the adapter now that langList holds its final contents and
                            // order.
                            multiViewAdapter3.notifyDataSetChanged();

                            // Returning users get the first tint color, first-launch users the
                            // second.
                            setButtonTint(isReturningUser);

                            ActivityLanguageBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The back button is made visible on both paths.
                            binding2.toolbarGoBack.setVisibility(View.VISIBLE);

                            ActivityLanguageBinding binding3 = binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The listener is built with the value 3 and this activity; what a
                            // click does is defined by ClickDispatcher.
                            ClickDispatcher btnGoBackAds = new ClickDispatcher(3, this);
                            binding3.toolbarGoBack.setOnClickListener(btnGoBackAds);

                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message carries the resource
        // name of the ID last stored in viewId.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Adds nothing to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
