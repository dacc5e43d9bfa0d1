/*
 * Shows the status text that WallpaperPreviewActivity passes in the "status" extra, with two
 * buttons handled by ShareClickListener. Back press opens an exit dialog instead of closing.
 * onCreate inflates the lazy binding, colours and hides the system bars, forces light mode and
 * locks portrait before filling in the text and listeners. Every context the activity receives is
 * first passed through d_2.w.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import dialogs.LoadingDialogs;

import app.screens.ExitDialogLambda;
import app.screens.MultiLambda;
import app.screens.ShareClickListener;

import billing.BillingManager;

import app.databinding.WallpaperSuccessfulBinding;

import display.DurationConverter;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.bumptech.glide.c_2;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;

import app.holder.SplashBinding;

public final class WallpaperSuccessfulActivity extends AppCompatActivity {

    public static final int initialValue = 0;

    /**
     * Inflated on the first getValue(), which happens inside onCreate after super.onCreate. Later
     * calls return the same binding.
     */
    public final Lazy<WallpaperSuccessfulBinding> binding = LazyKt.lazy(new MultiLambda(0, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getValue inflates the binding; the later getValue calls in onCreate return
        // the same instance.
        setContentView(binding.getValue().root);

        DurationConverter.setStatusBarColor(this, Color.parseColor("#000000"));

        // The default night mode is process-wide, so this also forces light mode on every activity
        // created afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        Window window = getWindow();
        if (window != null) {
            // API 30 and later hide both bars through the insets controller, and a swipe shows
            // them temporarily; older versions use legacy decor-view flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                window.getDecorView().setSystemUiVisibility(4102);
            }
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Reads the extra set by WallpaperPreviewActivity.applyWallpaper; if the extra is absent,
        // getStringExtra returns null.
        binding.getValue().statusText.setText(getIntent().getStringExtra("status"));

        // Both buttons share ShareClickListener; the second argument, 0 or 1, tells them apart.
        binding.getValue().primaryButton.setOnClickListener(
                new ShareClickListener(
                        this,
                        0
                )
        );

        binding.getValue().secondaryButton.setOnClickListener(
                new ShareClickListener(
                        this,
                        1
                )
        );
    }

    /**
     * A loading dialog is shown first, then the exit dialog, which is given the premium flag,
     * c_2.i's result for this context and an ExitDialogLambda.
     */
    public final void showExitDialog() {
        LoadingDialogs.show(this, this);

        SplashBinding splashBinding = new SplashBinding(6);
        splashBinding.show(
                this,
                getString(2131820648),
                BillingManager.premiumUnlocked,
                c_2.i(this),
                new ExitDialogLambda(this, 1)
        );
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context != null ? com.bumptech.glide.d_2.w(context) : null);
    }

    /**
     * The default back handling is replaced entirely, so back press only shows the exit dialog.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

}
