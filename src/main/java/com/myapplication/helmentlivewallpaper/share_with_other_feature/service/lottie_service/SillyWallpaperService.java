/*
 * Live wallpaper service that answers every engine request from the system with a new
 * SillyWallpaperEngine bound to this service.
 */
package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service;

import sillywallpaper.SillyWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class SillyWallpaperService extends WallpaperService {
    @Override
    public final Engine onCreateEngine() {
        return new SillyWallpaperEngine(this);
    }
}
