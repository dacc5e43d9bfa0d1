/*
 * Supplies one display dimension of the wallpaper service as a no-argument Kotlin function,
 * reading the current display metrics from the service's resources on each call.
 */
package app.panorama;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the display height or width of the service.
 */
public final class DimensionSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final int axis; // 0 = height, otherwise width
    public final PanoramaCustomWallpaperService service;

    public DimensionSupplier(PanoramaCustomWallpaperService service, int axis) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.axis = axis;
        this.service = service;
    }

    @Override
    public final Integer invoke() {
        // Axis 0 gives the height; any other value, not just 1, gives the width.
        switch (axis) {
            case 0: return service.getResources().getDisplayMetrics().heightPixels;
            default: return service.getResources().getDisplayMetrics().widthPixels;
        }
    }
}
