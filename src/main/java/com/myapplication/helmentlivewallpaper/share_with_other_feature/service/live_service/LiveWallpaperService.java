/*
 * Plays a looping video as the live wallpaper and opens the system picker so the user can apply
 * it. onCreateEngine builds a VideoWallpaperEngine and attaches a MediaPlayer created from the
 * resource ID saved under "live_wallpaper"; openWallpaperChooser launches the live wallpaper
 * change screen with this service preselected.
 */
package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service;

import wallpaper.VideoWallpaperEngine;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.widget.Toast;

import com.bumptech.glide.d_2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class LiveWallpaperService extends WallpaperService {
    public final LiveWallpaperService serviceSelf = this;

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        LiveWallpaperService service = this.serviceSelf;
        VideoWallpaperEngine engine = new VideoWallpaperEngine(this);
        // Any failure, including the static preferences not yet being set, is printed and the
        // engine is still returned, possibly without a player.
        try {
            final SharedPreferences sharedPreferences = d_2.f;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // A missing key gives ID 0; MediaPlayer.create returns null when it cannot build a
            // player, which leads to the toast instead of looping.
            MediaPlayer create = MediaPlayer.create(service, sharedPreferences.getInt("live_wallpaper", 0));
            engine.mediaPlayer = create;
            if (create != null) {
                create.setLooping(true);
            } else {
                Toast.makeText(service, "Video not found", 0).show();
            }
        } catch (Exception e) {
            System.out.println("TAG_ENGINE_ERROR_ " + e.getLocalizedMessage());
        }
        return engine;
    }

    public static void openWallpaperChooser(AppCompatActivity activity) {
        // The component extra makes the system preview this service directly; 1002 is the request
        // code reported back to the activity's onActivityResult.
        Intent changeLiveWallpaper = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        changeLiveWallpaper.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, LiveWallpaperService.class));
        try {
            activity.startActivityForResult(changeLiveWallpaper, 1002);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Wallpaper choose not found", 0).show();
        }
    }
}
