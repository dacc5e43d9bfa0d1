package app.panorama;

import Y4.h;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import coroutines.internal.g_2;

import i5.p_2;

import s5.x_2;

/**
 * Draws the visible part of the panorama bitmap onto the wallpaper surface.
 */
public final class PanoramaFrameDrawer extends g_2 implements p_2 {
    public final PanoramaWallpaperEngine engine;

    public PanoramaFrameDrawer(PanoramaWallpaperEngine engine, a5.d_2 completion) {
        super(2, completion);
        this.engine = engine;
    }

    @Override
    public final a5.d_2 a(a5.d_2 completion, Object obj) {
        return new PanoramaFrameDrawer(this.engine, completion);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        a5.d_2 d_2 = (a5.d_2) obj2;
        PanoramaFrameDrawer drawer = (PanoramaFrameDrawer) a(d_2, scope);
        h unit = h.a;
        drawer.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        r1.a_2.v(obj);
        // The source rectangle is the display size times this scale. For example, on a 1080x1920
        // display with 0.5, a 540x960 region is stretched over the whole canvas, a 2x zoom.
        float f = this.engine.parallaxScale;
        Canvas canvas = null;
        try {
            // lockCanvas returns null while the surface is not ready; the frame is then skipped
            // without drawing.
            canvas = this.engine.getSurfaceHolder().lockCanvas();
            if (canvas != null) {
                // Cleared first, so any part that the bitmap does not cover shows black.
                canvas.drawColor(Color.BLACK);
                int width = (int) (((Number) this.engine.widthProvider.a()).intValue() * f);
                int height = (int) (((Number) this.engine.heightProvider.a()).intValue() * f);
                // Offsets are not clamped, so the source rectangle can reach past the bitmap
                // edges.
                float left = this.engine.offsetX;
                float top = this.engine.offsetY;

                Rect src = new Rect(
                        (int) left,
                        (int) top,
                        (int) (left + width),
                        (int) (top + height)
                );
                Rect dest = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                Bitmap bitmap = this.engine.wallpaperBitmap;
                j5.h.b(bitmap);
                canvas.drawBitmap(bitmap, src, dest, null);
            }
        } catch (Exception e) {
            // Failures are only logged; finally still posts the canvas, already cleared to black.
            Log.e("MyWallpaperEngine", "Error drawing frame: " + e.getMessage(), e);
        } finally {
            // Unlocking only a canvas that was locked avoids posting a null canvas.
            if (canvas != null) {
                this.engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }
        return h.a;
    }
}
