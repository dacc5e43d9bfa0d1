/*
 * Shows a fixed list of sixteen wallpaper categories in a two-column grid, with a native ad slot
 * above or below it. onCreate binds the inflated layout, hides the system bars, locks portrait,
 * fills categories and copies it into a MultiViewAdapter that receives this activity as its
 * CategoryClickListener. When AppUtils.nativeAdFifth is null, a new native ad is requested on an
 * IO coroutine. Otherwise the ad already held there is shown in the placeholder. Every context the
 * activity receives is first passed through d_2.w in attachBaseContext.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import adapters.CategoryClickListener;
import app.ui.adapters.MultiViewAdapter;

import app.nativeads.NativeAdExceptionHandler;
import app.nativeads.NativeCategoriesAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.ActivityWallpaperCategoryBinding;

import listeners.ActivityClickListener;

import model.StickerItem;

import app.nativead.NativeAdController;

import app.screens.NativeAdLoadListener;
import app.screens.WallpaperCategoryScreenLoaded;

import kotlin.text.StringsKt;

import app.util2.AppUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class WallpaperCategoryActivity extends AppCompatActivity implements CategoryClickListener {

    public static final int initialIndex = 0;

    /**
     * Null until onCreate finds all required views; the later steps in onCreate read its
     * recyclerView, adsPlaceHolder and backButton.
     */
    public ActivityWallpaperCategoryBinding binding;
    public MultiViewAdapter adapter;

    /**
     * Filled once per onCreate with the sixteen built-in categories, then copied into the
     * adapter's own item list.
     */
    public final ArrayList<StickerItem> categories = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be handed to setContentView once every
        // required child has been found.
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = 2131296341;
        FrameLayout adsPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(view, 2131296341);
        if (adsPlaceHolder != null) {
            missingId = 2131296353;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131296353) != null) {
                missingId = 2131296388;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131296388) != null) {
                    missingId = 2131296548;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296548);
                    if (backButton != null) {
                        missingId = 2131296740;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296740);
                        if (recyclerView != null) {
                            missingId = 2131296850;
                            // The app bar, the title text and this inner layout are only checked
                            // for presence; the binding keeps just the root, ad placeholder, back
                            // button and list.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296850) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ActivityWallpaperCategoryBinding(root, adsPlaceHolder, backButton, recyclerView);
                                setContentView(root);

                                Window window = getWindow();
                                if (window != null) {
                                    // On API 30 and later both bars are hidden through the insets
                                    // controller, and a swipe brings them back temporarily.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        WindowInsetsController insetsController = window.getInsetsController();
                                        if (insetsController != null) {
                                            insetsController.hide(WindowInsets.Type.statusBars()
                                                    | WindowInsets.Type.navigationBars());
                                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                        }
                                    } else {
                                        // Below API 30 the same hiding is requested through the
                                        // legacy decor-view visibility flags.
                                        window.getDecorView().setSystemUiVisibility(4102);
                                    }
                                }

                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                                // Each entry's first argument matches its list position (0 to 15),
                                // and the last argument is a drawable resource for that category.
                                categories.add(new StickerItem(0, "", "Abstract", 0, 2131165327));
                                categories.add(new StickerItem(1, "", "Silly", 0, 2131165755));
                                categories.add(new StickerItem(2, "", "Black", 0, 2131165370));
                                categories.add(new StickerItem(3, "", "Cool", 0, 2131165403));
                                categories.add(new StickerItem(4, "", "Horror", 0, 2131165551));
                                categories.add(new StickerItem(5, "", "Cute", 0, 2131165435));
                                categories.add(new StickerItem(6, "", "Creepy", 0, 2131165417));
                                categories.add(new StickerItem(7, "", "Evil", 0, 2131165449));
                                categories.add(new StickerItem(8, "", "Neon", 0, 2131165721));
                                categories.add(new StickerItem(9, "", "Expression", 0, 2131165476));
                                categories.add(new StickerItem(10, "", "Eyes", 0, 2131165495));
                                categories.add(new StickerItem(11, "", "Smiley", 0, 2131165771));
                                categories.add(new StickerItem(12, "", "Face", 0, 2131165502));
                                categories.add(new StickerItem(13, "", "Funky", 0, 2131165524));
                                categories.add(new StickerItem(14, "", "Glumpy", 0, 2131165543));
                                categories.add(new StickerItem(15, "", "Staring", 0, 2131165799));

                                // Two columns, so the sixteen categories fill eight rows.
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
                                binding.recyclerView.setLayoutManager(linearLayoutManager);
                                // The cache size equals the item count, so with 16 categories all
                                // 16 item views can be kept off-screen without being rebound.
                                binding.recyclerView.setItemViewCacheSize(categories.size());

                                // This activity is passed as both arguments; it is the
                                // CategoryClickListener that receives item taps.
                                adapter = new MultiViewAdapter(this, this);
                                binding.recyclerView.setAdapter(adapter);

                                if (adapter != null) {
                                    // The adapter's list is cleared and refilled while holding its
                                    // lock, so it ends up holding exactly the sixteen categories,
                                    // with no duplicates from earlier contents.
                                    synchronized ((ArrayList) adapter.items) {
                                        ((ArrayList) adapter.items).clear();
                                        ((ArrayList) adapter.items).addAll(categories);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();

                                // A null AppUtils.nativeAdFifth means no native ad is held yet, so
                                // a load is attempted; otherwise the held ad is displayed
                                // directly.
                                if (AppUtils.nativeAdFifth == null) {
                                    NativeAdController controller = new NativeAdController(3);
                                    String adId = getString(2131820760);
                                    boolean premium = BillingManager.premiumUnlocked;
                                    // The result of c_2.i for this context is kept in connected
                                    // and is one of the conditions checked before loading.
                                    boolean connected = c_2.i(this);
                                    // The same listener is given both to the exception handler and
                                    // to the loader, so both routes report to it.
                                    NativeAdLoadListener listener = new NativeAdLoadListener(0, this);
                                    NativeAdExceptionHandler handler = new NativeAdExceptionHandler(controller, listener);
                                    // Checks run in order: premium, connection, activity
                                    // lifecycle, then ad id. Only the first failing reason is
                                    // logged, and none of these cases loads an ad.
                                    if (premium) {
                                        Log.e("TAG_NATIVE_CATEGORIES_ ", "onAdFailedToLoad -> Premium user");
                                    } else if (!connected) {
                                        Log.e("TAG_NATIVE_CATEGORIES_ ", "onAdFailedToLoad -> Internet is not connected");
                                    } else if (isFinishing() || isDestroyed()) {
                                        Log.e("TAG_NATIVE_CATEGORIES_ ",
                                                "onAdFailedToLoad -> activity is finishing or destroyed");
                                    } else if (StringsKt.trim(adId).toString().length() != 0) {
                                        try {
                                            // nativeAdFifth is read a second time just before
                                            // launching, in case it was set since the outer check.
                                            if (AppUtils.nativeAdFifth == null) {
                                                // The load runs on the IO dispatcher with handler in
                                                // the coroutine context, so exceptions thrown inside
                                                // the loader go to handler. The catch below only
                                                // covers starting the coroutine.
                                                BuildersKt.launch(
                                                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(handler)),
                                                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                        new NativeCategoriesAdLoader(this, adId, controller, listener)
                                                );
                                            } else {
                                                Log.e("TAG_NATIVE_CATEGORIES_ ", "Native is already loaded");
                                            }
                                        } catch (Exception e) {
                                            Log.e("TAG_NATIVE_CATEGORIES_ ", String.valueOf(e.getMessage()));
                                            e.getMessage();
                                        }
                                    } else {
                                        Log.e("TAG_NATIVE_CATEGORIES_ ", "onAdFailedToLoad -> Ad id is empty");
                                    }
                                } else {
                                    // Reuses the ad already held in AppUtils.nativeAdFifth, so no
                                    // new request is made on this path.
                                    NativeAdController.displayCategoriesAd(this, binding.adsPlaceHolder);
                                }

                                // Code 5 selects this screen's back-button behaviour inside the
                                // shared ActivityClickListener.
                                binding.backButton.setOnClickListener(
                                        new ActivityClickListener(
                                                5,
                                                this
                                        )
                                );

                                // Launched in a new scope that is not tied to the activity, so it
                                // runs to completion even if the screen closes first.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new WallpaperCategoryScreenLoaded().invoke(continuation));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId still holds the id that
        // failed, and its resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed on as null; any other context is replaced by whatever d_2.w
        // returns for it.
        super.attachBaseContext(context != null ? com.bumptech.glide.d_2.w(context) : null);
    }
}
