/*
 * Drives the public mediaPlayer, which nothing in this class assigns: it is bound to the surface
 * when one is created, started on each show, paused on hide only while it is playing, and released
 * on destroy. Each callback returns early on null, so an engine with no player does only the base
 * engine's work.
 */
package wallpaper;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService;

/**
 * Plays the player that LiveWallpaperService gives it on the wallpaper surface while the wallpaper
 * is visible, and releases it with the engine.
 */
public class VideoWallpaperEngine extends WallpaperService.Engine {
    public MediaPlayer mediaPlayer;

    public VideoWallpaperEngine(LiveWallpaperService service) {
        // Engine is an inner class of WallpaperService, so the enclosing service must be passed as
        // its outer instance.
        service.super();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (mediaPlayer == null) {
            return;
        }
        if (visible) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field after release makes any later visibility or surface callback take
            // the null branch.
            mediaPlayer = null;
        }
    }
}
