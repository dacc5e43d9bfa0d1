/*
 * Lists wallpapers for the category held in AppUtils.defaultItem, shows a collapsible top banner
 * ad to non-premium users, and opens an exit dialog on back. onCreate binds four views into
 * CategoryViews, hides the system bars and locks portrait. It then starts CategoryLoader with this
 * activity on an IO coroutine, sets the title from the category name and handles the banner. The
 * banner loader is created lazily, so only non-premium sessions create it. Every context the
 * activity receives is first passed through d_2.w.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import adloader.BannerAdLoader;
import app.screens.CategoryExitDialogLambda;
import app.screens.CategoryLoader;
import app.screens.EmptyStateFactory;
import app.screens.WallpapersByCategoryLoadedEvent;
import app.ui.adapters.MultiViewAdapter;
import adapters.WallpaperClickListener;

import app.util2.AppUtils;

import adtypes.BannerType;

import billing.BillingManager;

import dialogs.LoadingDialogs;

import holders.CategoryViews;

import kotlin.Lazy;
import kotlin.LazyKt;

import model.StickerItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ActivityClickListener;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import app.holder.SplashBinding;

public final class WallpapersByCategoryActivity extends AppCompatActivity implements WallpaperClickListener {

    public static final int initialValue = 0;
    public List<StickerItem> wallpapers = new ArrayList<>();
    public MultiViewAdapter adapter;

    /**
     * Created from EmptyStateFactory.ALT_INSTANCE on the first getValue(). Premium users never trigger
     * that call.
     */
    public final Lazy<BannerAdLoader> adManager = LazyKt.lazy(EmptyStateFactory.ALT_INSTANCE);

    /**
     * Set once every required view has been found in onCreate; the back button, title and ad
     * container are read through it afterwards.
     */
    public CategoryViews binding;

    /**
     * Same sequence as the success screen's exit dialog: a loading dialog first, then the exit
     * dialog, here with a CategoryExitDialogLambda.
     */
    public final void showExitDialog() {
        LoadingDialogs.show(this, this);

        SplashBinding splashBinding = new SplashBinding(6);
        splashBinding.show(
                this,
                getString(2131820648),
                BillingManager.premiumUnlocked,
                c_2.i(this),
                new CategoryExitDialogLambda(this, 1)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be set as content only after every required
        // child has been found.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = 2131296326;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296326);
        if (adContainer != null) {
            missingId = 2131296354;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131296354) != null) {
                missingId = 2131296388;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131296388);
                if (titleView != null) {
                    missingId = 2131296508;
                    // The app bar, guideline and inner layout are checked for presence only;
                    // CategoryViews keeps the ad container, title, back button and list.
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131296508) != null) {
                        missingId = 2131296578;
                        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296578);
                        if (backButton != null) {
                            missingId = 2131296744;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296744);
                            if (recyclerView != null) {
                                missingId = 2131296850;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296850) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    CategoryViews views = new CategoryViews();
                                    views.adContainer = adContainer;
                                    views.titleView = titleView;
                                    views.backButton = backButton;
                                    views.recyclerView = recyclerView;
                                    binding = views;
                                    setContentView(root);

                                    Window window = getWindow();
                                    if (window != null) {
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            WindowInsetsController insetsController = window.getInsetsController();
                                            if (insetsController != null) {
                                                insetsController.hide(WindowInsets.Type.statusBars()
                                                        | WindowInsets.Type.navigationBars());
                                                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                            }
                                        } else {
                                            // Below API 30 the bars are hidden through legacy
                                            // decor-view flags; API 30 and later use the insets
                                            // controller above.
                                            window.getDecorView().setSystemUiVisibility(4102);
                                        }
                                    }

                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                                    // CategoryLoader receives this activity and runs on IO in a
                                    // scope not tied to the activity's lifecycle.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> new CategoryLoader(this).invoke(continuation));

                                    ((AppCompatImageView) binding.backButton).setOnClickListener(
                                            new ActivityClickListener(
                                                    6,
                                                    this
                                            )
                                    );

                                    StickerItem defaultItem = AppUtils.defaultItem;

                                    // With no defaultItem the title is set to null instead of
                                    // failing.
                                    String name = defaultItem != null ? defaultItem.name : null;

                                    ((TextView) binding.titleView).setText(
                                            name
                                    );

                                    // Another detached IO coroutine; it is not cancelled when the
                                    // activity closes.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> new WallpapersByCategoryLoadedEvent().invoke(continuation));


                                    // Load ad via your manager
                                    if (!BillingManager.premiumUnlocked) {
                                        // This getValue is the first access to adManager, so the
                                        // BannerAdLoader is created here. On this path
                                        // premiumUnlocked was false when checked.
                                        adManager.getValue().loadBanner(
                                                this,
                                                (FrameLayout) binding.adContainer,
                                                getString(2131820597),
                                                BillingManager.premiumUnlocked,
                                                c_2.i(this),
                                                BannerType.COLLAPSIBLE_TOP,
                                                () -> {
                                                    ((FrameLayout) binding.adContainer).setVisibility(View.GONE);
                                                    return null;
                                                }
                                        );
                                    } else {
                                        ((FrameLayout) binding.adContainer).setVisibility(View.GONE);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first required id whose lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context != null ? com.bumptech.glide.d_2.w(context) : null);
    }

    @Override
    public final void onBackPressed() {
        // Back press is fully replaced by the exit dialog; the activity is not finished here.
        showExitDialog();
    }
}
