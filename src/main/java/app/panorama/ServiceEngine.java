package app.panorama;

import android.service.wallpaper.WallpaperService;

/**
 * WallpaperService.Engine is an inner class, which only Java can construct for a given service;
 * PanoramaWallpaperEngine extends it through this class.
 */
public abstract class ServiceEngine extends WallpaperService.Engine {
    public ServiceEngine(WallpaperService service) {
        service.super();
    }
}
