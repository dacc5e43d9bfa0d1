/*
 * Reads a raw resource id from the "quranic_noor_prefs" preferences once, when the engine is
 * built, and loads that Lottie animation into a looping drawable. The engine is the drawable's
 * callback, so each invalidated frame is drawn to the surface while it is visible. Visibility
 * changes pause or resume playback, a surface change redraws at the new size, and destroy detaches
 * the callback before cancelling.
 */
package sillywallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service.SillyWallpaperService;

/**
 * Plays the Lottie animation stored as a raw resource id under "lottie_wallpaper" in the wallpaper
 * preferences, looping, drawing each frame on the wallpaper surface while the wallpaper is visible.
 */
public class SillyWallpaperEngine extends WallpaperService.Engine implements Drawable.Callback {
    public final LottieDrawable drawable = new LottieDrawable();

    public SillyWallpaperEngine(SillyWallpaperService service) {
        service.super();
        // An id of 0 means nothing is stored; no composition is then loaded, and the engine only
        // paints black.
        int rawId = service.getSharedPreferences("quranic_noor_prefs", Context.MODE_PRIVATE).getInt("lottie_wallpaper", 0);
        // The animation is parsed on the calling thread; getValue is null when parsing fails,
        // which leaves the same black-only state.
        LottieComposition composition = rawId == 0 ? null : LottieCompositionFactory.fromRawResSync(service, rawId).getValue();
        if (composition != null) {
            drawable.setComposition(composition);
            drawable.setRepeatCount(LottieDrawable.INFINITE);
        }
        drawable.setCallback(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            drawable.pauseAnimation();
            return;
        }
        drawable.resumeAnimation();
        drawFrame();
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        drawFrame();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        drawable.setCallback(null);
        drawable.cancelAnimation();
        drawable.clearComposition();
    }

    /** Draws the current frame over black, scaled to the whole surface. */
    void drawFrame() {
        SurfaceHolder holder = getSurfaceHolder();
        // lockCanvas gives null when the surface is not ready, and that frame is skipped.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.BLACK);
            if (drawable.getComposition() != null) {
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } finally {
            // Unlocking in finally posts the canvas even if drawing throws, so the surface is not
            // left locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Frames invalidated while hidden are dropped; onVisibilityChanged draws a fresh frame
        // when the wallpaper shows again.
        if (isVisible()) {
            drawFrame();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
