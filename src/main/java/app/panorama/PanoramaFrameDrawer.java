/*
 * Coroutine body that paints one frame of the panorama wallpaper. invokeSuspend locks the engine's
 * surface canvas and clears it to black. It then cuts a window out of the engine's bitmap, whose
 * top-left corner is the engine's current offset and whose size is the display size times the
 * parallax scale, and stretches that window over the whole canvas. Errors are logged, and a locked
 * canvas is posted back in every case.
 */
package app.panorama;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import coroutines.internal.LambdaImpl;

import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the visible part of the panorama bitmap onto the wallpaper surface.
 */
public final class PanoramaFrameDrawer extends LambdaImpl implements Function2 {
    public final PanoramaWallpaperEngine engine;

    public PanoramaFrameDrawer(PanoramaWallpaperEngine engine, Continuation completion) {
        super(2, completion);
        this.engine = engine;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new PanoramaFrameDrawer(this.engine, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation d_2 = (Continuation) obj2;
        PanoramaFrameDrawer drawer = (PanoramaFrameDrawer) create(d_2, scope);
        Unit unit = Unit.INSTANCE;
        drawer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scale is read once, so width and height of this frame use the same value.
        float f = this.engine.parallaxScale;
        Canvas canvas = null;
        try {
            // lockCanvas can return null when the surface is not ready; then nothing is drawn or
            // posted.
            canvas = this.engine.getSurfaceHolder().lockCanvas();
            if (canvas != null) {
                canvas.drawColor(Color.BLACK);
                // Example: a 1080 px wide display at scale 1.5 gives a 1620 px wide source window;
                // the cast drops any fraction.
                int width = (int) (((Number) this.engine.widthProvider.getValue()).intValue() * f);
                int height = (int) (((Number) this.engine.heightProvider.getValue()).intValue() * f);
                float left = this.engine.offsetX;
                float top = this.engine.offsetY;

                // Offsets are truncated: offsetX 200.7 with width 1620 gives left 200 and right
                // 1820.
                Rect src = new Rect(
                        (int) left,
                        (int) top,
                        (int) (left + width),
                        (int) (top + height)
                );
                // The window fills the whole canvas, so a larger scale shows more of the image at
                // a smaller size.
                Rect dest = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                Bitmap bitmap = this.engine.wallpaperBitmap;
                // With no bitmap loaded this throws, the catch logs it, and the frame posted is
                // plain black.
                Intrinsics.checkNotNull(bitmap);
                canvas.drawBitmap(bitmap, src, dest, null);
            }
        } catch (Exception e) {
            Log.e("MyWallpaperEngine", "Error drawing frame: " + e.getMessage(), e);
        } finally {
            // Unlocking only a canvas that was locked keeps lock and post paired even when drawing
            // throws.
            if (canvas != null) {
                this.engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }
        return Unit.INSTANCE;
    }
}
