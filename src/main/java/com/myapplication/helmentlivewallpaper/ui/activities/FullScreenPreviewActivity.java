/*
 * Full-screen wallpaper preview screen. onCreate inflates and checks the layout, wires the back
 * and set buttons to one listener class, fills the hour, AM/PM and date labels, and starts
 * background work in IO coroutines that are not tied to the activity's lifecycle. playPreviewVideo
 * replaces the still image with the selected item's raw video. loadScaledBitmap and applyWallpaper
 * turn a drawable resource into a screen-sized bitmap, install it, and open the success screen.
 * The binding and wallpaperManager fields are assigned in onCreate and must exist before those
 * helpers run, because each helper throws if its field is still unset.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import model.StickerItem;

import app.screens.FullScreenActivityClickListener;
import app.screens.FullScreenPreviewAnimationInitializer;
import app.screens.FullScreenPreviewInitializer;
import app.screens.FullscreenPreviewScreenLoaded;
import app.screens.VideoLoopCompletionListener;

import app.util2.AppUtils;

import display.DurationConverter;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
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
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import bindings.FullScreenBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FullScreenPreviewActivity extends AppCompatActivity {
    /**
     * Passed as the back button's listener argument; the set-wallpaper button passes 1 to the same
     * listener class.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in onCreate; playPreviewVideo reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FullScreenBinding binding;
    /**
     * Assigned in onCreate only after the first background coroutine has been launched;
     * applyWallpaper throws if it reads this field while it is still null.
     */
    public WallpaperManager wallpaperManager;
    public boolean isSetInProgress;
    public int currentIndex = -1;
    /**
     * Sent to WallpaperSuccessfulActivity as the "status" extra after setBitmap returns without an
     * IOException.
     */
    public final String statusMessage = "Wallpaper Set Successfully";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the layout's views; the first missing one is reported.
        View root = getLayoutInflater().inflate(2131492892, null, false);
        // Stays 0 while every lookup succeeds. The else-if chain stops at the first null, so only
        // that one ID is reported even if several views are absent.
        int missingId = 0;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296548);
        AppCompatImageView imagePreview = null;
        AppCompatButton setWallpaperButton = null;
        MaterialTextView dateView = null;
        MaterialTextView hourView = null;
        MaterialTextView periodView = null;
        VideoView videoView = null;
        if (backButton == null) {
            missingId = 2131296548;
        } else if ((imagePreview = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296551)) == null) {
            missingId = 2131296551;
        } else if ((setWallpaperButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131296558)) == null) {
            missingId = 2131296558;
        } else if ((dateView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131296869)) == null) {
            missingId = 2131296869;
        } else if ((hourView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131296878)) == null) {
            missingId = 2131296878;
        } else if ((periodView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131296879)) == null) {
            missingId = 2131296879;
        } else if ((videoView = (VideoView) ViewBindings.findChildViewById(root, 2131296890)) == null) {
            missingId = 2131296890;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric ID into its package:type/entry name for the
            // exception message.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        // Assumes the inflated root is a ConstraintLayout; any other root type fails here with
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new FullScreenBinding(layout, backButton, imagePreview, setWallpaperButton, dateView, hourView,
                periodView, videoView);
        setContentView(layout);

        ((AppCompatImageView) binding.btnBack).setOnClickListener(
                new FullScreenActivityClickListener(this, DEFAULT_VALUE));

        ((AppCompatButton) binding.btnSetWallpaper).setOnClickListener(
                new FullScreenActivityClickListener(this, 1));

        DurationConverter.setStatusBarColor(this,
                Color.parseColor("#000000"));

        // getTimeParts is called once per label; element 0 is the 12-hour hh:mm text and element 1
        // is the AM/PM marker.
        String hourText = getTimeParts()[0];
        ((MaterialTextView) binding.hourText).setText(hourText);

        String periodLabel = getTimeParts()[1];
        ((MaterialTextView) binding.period).setText(periodLabel);

        Date now = Calendar.getInstance().getTime();
        // Formats the day, abbreviated month and four-digit year in the device locale, then
        // upper-cases with Locale.ROOT so the month abbreviation is in capitals whatever the
        // locale's casing rules.
        String dateRaw = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now);
        Intrinsics.checkNotNullExpressionValue(dateRaw, "format(...)");
        String dateUpper = dateRaw.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(dateUpper, "toUpperCase(...)");
        ((MaterialTextView) binding.dateText).setText(dateUpper);

        // Runs FullScreenPreviewInitializer with this activity on an IO thread, in a fresh scope
        // that nothing cancels, so it can outlive the screen.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FullScreenPreviewInitializer(this).invoke(continuation));

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(wallpaperManager, "getInstance(...)");
        this.wallpaperManager = wallpaperManager;

        // A second, independent IO coroutine; nothing orders it relative to the initializer
        // launched above.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FullscreenPreviewScreenLoaded().invoke(continuation));
    }

    /**
     * Static, so callers pass the activity in. It needs binding from onCreate; otherwise the
     * Kotlin helper throws, and the throw null after it is never reached.
     */
    public static final void playPreviewVideo(FullScreenPreviewActivity activity) {
        FullScreenBinding previewBinding = activity.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hide the still image and play the selected item's raw video instead.
        ((AppCompatImageView) previewBinding.imagePreview).setVisibility(4);
        ((VideoView) previewBinding.videoPreview).setVisibility(0);
        StringBuilder uriBuilder = new StringBuilder("android.resource://").append(activity.getPackageName())
                .append("/raw/");
        StickerItem selected = AppUtils.defaultItem;
        Uri uri = Uri.parse(uriBuilder.append(selected != null ? selected.rawName : null).toString());
        ((VideoView) previewBinding.videoPreview).setVideoURI(uri);
        ((VideoView) previewBinding.videoPreview).start();
        ((VideoView) previewBinding.videoPreview).setOnCompletionListener(new VideoLoopCompletionListener(activity, 0));
    }

    /**
     * Installs the bitmap with no crop hint, so the whole image is used, and with backup allowed.
     * which is the WallpaperManager flag mask for home, lock or both screens and is unboxed, so a
     * null which throws an uncaught NullPointerException. Only an IOException from setBitmap is
     * caught; it is printed and no success screen opens.
     */
    public final void applyWallpaper(Bitmap bitmap, Integer which) {
        try {
            WallpaperManager manager = this.wallpaperManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                throw null;
            }
            manager.setBitmap(bitmap, null, true, which.intValue());
            Intent intent = new Intent(this, WallpaperSuccessfulActivity.class);
            intent.putExtra("status", this.statusMessage);
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null and logs under WallpaperPreview when resId is 0 or below or when decoding
     * yields null. Otherwise the image is stretched to exactly the display size without keeping
     * its aspect ratio; for example, a 1080x1920 image on a 1080x2400 display is stretched 1.25
     * times vertically.
     */
    public final Bitmap loadScaledBitmap(int resId) {
        StringBuilder messageBuilder;

        if (resId > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            if (bitmap != null) {
                Point size;
                // From API 31, getRealSize gives the full physical display including system bar
                // areas. Older versions use getMetrics, which reports the app's usable area and
                // can be smaller.
                if (Build.VERSION.SDK_INT > 30) {
                    size = new Point();
                    getWindowManager().getDefaultDisplay().getRealSize(size);
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    size = new Point(metrics.widthPixels, metrics.heightPixels);
                }
                // The true argument applies bilinear filtering while resizing.
                return Bitmap.createScaledBitmap(bitmap, size.x, size.y, true);
            }
            messageBuilder = new StringBuilder("Bitmap decoding failed for resource ID: ");

        } else {
            messageBuilder = new StringBuilder("Invalid imageResId: ");

        }
        Log.e("WallpaperPreview", messageBuilder.append(resId).toString());
        return null;
    }

    /**
     * Both parts come from the same instant, so they always agree with each other. At 14:05 in an
     * English locale the result is {"02:05", "PM"}, and hh pads single-digit hours, so nine in the
     * morning gives 09.
     */
    public static String[] getTimeParts() {
        String[] parts = new String[2];
        Date now = Calendar.getInstance().getTime();
        String hourMinute = parts[0] = new SimpleDateFormat("hh:mm", Locale.getDefault()).format(now);
        String amPm = parts[1] = new SimpleDateFormat("a", Locale.getDefault()).format(now);
        Intrinsics.checkNotNull(hourMinute);
        Intrinsics.checkNotNull(amPm);
        return parts;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the animation initializer starts again each
        // time the activity returns to the foreground, again in an uncancelled IO scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FullScreenPreviewAnimationInitializer(this).invoke(continuation));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Routes the incoming base context through d_2.w before attaching it; a null base is
        // passed on as null.
        super.attachBaseContext(newBase != null ? d_2.w(newBase) : null);
    }

}
