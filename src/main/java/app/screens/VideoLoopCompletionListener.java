/*
 * Restarts a preview VideoView each time its clip ends, so the clip plays in a loop. The id picks
 * the host type: 0 treats the host as FullScreenPreviewActivity, and any other value as
 * WallpaperPreviewActivity; PreviewMediaLoadTask uses 1.
 */
package app.screens;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import ads.client.bridge.PreviewBinding;
import androidx.appcompat.app.AppCompatActivity;
import bindings.FullScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLoopCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int id;
    /**
     * Held as AppCompatActivity and cast on each call. An id that doesn't match the real host type
     * throws ClassCastException when the clip ends.
     */
    public final AppCompatActivity host;

    public VideoLoopCompletionListener(AppCompatActivity previewHost, int i) {
        this.id = i;
        this.host = previewHost;
    }

    void restartFullScreenVideo(MediaPlayer mediaPlayer) {
        int i = FullScreenPreviewActivity.DEFAULT_VALUE;
        FullScreenPreviewActivity fullScreenPreviewActivity = (FullScreenPreviewActivity) host;
        Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
        FullScreenBinding binding = fullScreenPreviewActivity.binding;
        // If binding was never set, UninitializedPropertyAccessException is thrown and the clip
        // isn't restarted.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VideoView) binding.previewVideo).start();
    }

    /**
     * Same restart for the preview screen's binding. Calling start after completion plays the clip
     * again from the beginning.
     */
    void restartPreviewVideo(MediaPlayer mediaPlayer) {
        int i = WallpaperPreviewActivity.initialValue;
        WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) host;
        Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
        PreviewBinding binding = wallpaperPreviewActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VideoView) binding.previewVideo).start();
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.id) {
            case 0:
                restartFullScreenVideo(mediaPlayer);
                return;
            default:
                restartPreviewVideo(mediaPlayer);
                return;
        }
    }
}
