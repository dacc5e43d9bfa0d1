/*
 * Previews a wallpaper and applies it through WallpaperManager, then opens
 * WallpaperSuccessfulActivity with a status message. onCreate binds six views and stores the app's
 * shared preferences in d_2.f. It also wires the back, apply and share buttons to
 * PreviewActivityClickListener with codes 0, 1 and 2, and gets the WallpaperManager as its last
 * step. onResume starts a new WallpaperPreviewInitializer coroutine on every resume.
 * decodeScaledBitmap turns a drawable resource into a screen-sized bitmap, and applyWallpaper sets
 * a bitmap, so both depend on onCreate having finished.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import app.screens.PreviewActivityClickListener;
import app.screens.WallpaperPreviewInitializer;
import app.screens.WallpaperPreviewScreenLoaded;

import display.DurationConverter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ads.client.bridge.PreviewBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import java.io.IOException;

public final class WallpaperPreviewActivity extends AppCompatActivity {

    public PreviewBinding binding;
    /**
     * Null until the end of onCreate; applyWallpaper dereferences it, so it may only be called
     * after onCreate has completed.
     */
    public WallpaperManager wallpaperManager;
    public final String successMessage = "Wallpaper Set Successfully";
    /**
     * Starts at -1, a value that decodeScaledBitmap rejects because it is not positive.
     */
    public int selectedResId = -1;
    public boolean applied = false;

    public static final int initialValue = 0;


    /**
     * Returns null for a non-positive id or an undecodable resource. Otherwise it returns the
     * image stretched to the full display size.
     */
    public final Bitmap decodeScaledBitmap(int imageResId) {
        if (imageResId <= 0) {
            Log.e("WallpaperPreview", "Invalid imageResId: " + imageResId);
            return null;
        }

        // decodeResource returns null when the resource cannot be decoded as an image, which is
        // handled just below.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        if (originalBitmap == null) {
            Log.e("WallpaperPreview", "Bitmap decoding failed for resource ID: " + imageResId);
            return null;
        }

        Point size;

        // Above API 30 the real display size is read, including the system bar areas. Older
        // versions use the display metrics instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            size = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(size);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            size = new Point(metrics.widthPixels, metrics.heightPixels);
        }

        // Width and height are scaled separately, so a 1000x1000 image on a 1080x2400 display
        // becomes a 1080x2400 bitmap; filtering is on.
        return Bitmap.createScaledBitmap(originalBitmap, size.x, size.y, true);
    }

    /**
     * integer is unboxed for setBitmap's which-flags argument, so a null value throws before
     * anything is set.
     */
    public final void applyWallpaper(Bitmap bitmap, Integer integer) {
        try {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            wallpaperManager.setBitmap(bitmap, null, true, integer);
            Intent intent = new Intent(this, WallpaperSuccessfulActivity.class);
            intent.putExtra("status", successMessage);
            // The success screen opens only when setBitmap returns normally. On IOException the
            // stack trace is printed and the user stays on this screen.
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below
        int missingId = 2131296353;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131296353) != null) {
            missingId = 2131296548;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296548);
            if (backButton != null) {
                missingId = 2131296550;
                AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296550);
                if (shareButton != null) {
                    missingId = 2131296558;
                    AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296558);
                    if (applyButton != null) {
                        missingId = 2131296768;
                        ShapeableImageView previewImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296768);
                        if (previewImage != null) {
                            missingId = 2131296850;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296850) != null) {
                                missingId = 2131296890;
                                VideoView previewVideo = (VideoView) ViewBindings.findChildViewById(view, 2131296890);
                                if (previewVideo != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The app bar and inner layout are only checked for presence;
                                    // the binding holds the root plus the five interactive or
                                    // preview views.
                                    binding = new PreviewBinding(root, backButton, shareButton, applyButton,
                                            previewImage, previewVideo);
                                    setContentView(root);

                                    SharedPreferences prefs = getSharedPreferences("quranic_noor_prefs", MODE_PRIVATE);
                                    // The preferences object is published in a static field of
                                    // d_2, so the reading side depends on this onCreate having run
                                    // first.
                                    d_2.f = prefs;

                                    // Runs in a new scope not tied to the activity, so it is not
                                    // cancelled when the screen closes.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> new WallpaperPreviewScreenLoaded().invoke(continuation));

                                    ((AppCompatImageView) binding.backButton).setOnClickListener(
                                            new PreviewActivityClickListener(
                                                    this,
                                                    0
                                            )
                                    );

                                    DurationConverter.setStatusBarColor(this, Color.parseColor("#000000"));
                                    ((AppCompatButton) binding.applyButton).setOnClickListener(
                                            new PreviewActivityClickListener(
                                                    this,
                                                    1
                                            )
                                    );

                                    ((AppCompatImageView) binding.shareButton).setOnClickListener(
                                            new PreviewActivityClickListener(
                                                    this,
                                                    2
                                            )
                                    );

                                    // Obtained after the click listeners are set, but before any
                                    // click can be dispatched, because onCreate returns first.
                                    wallpaperManager = WallpaperManager.getInstance(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first required view whose lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts another initializer, so returning to the screen repeatedly runs it
        // once per resume.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WallpaperPreviewInitializer(this).invoke(continuation));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed on unchanged; any other is replaced by d_2.w's result.
        super.attachBaseContext(context != null ? d_2.w(context) : null);
    }

}
