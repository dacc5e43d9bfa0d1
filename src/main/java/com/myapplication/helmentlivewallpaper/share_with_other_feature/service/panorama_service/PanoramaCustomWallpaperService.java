/*
 * Live wallpaper service that answers every engine request from the system with a new
 * PanoramaWallpaperEngine bound to this service.
 */
package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service;

import app.panorama.PanoramaWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class PanoramaCustomWallpaperService extends WallpaperService {
    @Override
    public final Engine onCreateEngine() {
        return new PanoramaWallpaperEngine(this);
    }
}
