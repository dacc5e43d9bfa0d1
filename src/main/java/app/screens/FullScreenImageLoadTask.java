package app.screens;

import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;

import async.TaskScope;
import checks.Checks;
import continuations.TaskContinuation;
import coroutines.internal.LambdaImpl;
import functions.TwoArgFunction;
import imagecache.CachePolicy;
import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;
import resultchecks.ResultChecks;
import results.VoidResult;

/**
 * Task body for the full-screen screen. When isSetInProgress is true it plays the video preview.
 * Otherwise it shows the resource currentIndex as a still image and hides the video.
 */
public final class FullScreenImageLoadTask extends LambdaImpl implements TwoArgFunction {
    public final FullScreenPreviewActivity activity;

    public FullScreenImageLoadTask(FullScreenPreviewActivity fullScreenPreviewActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = fullScreenPreviewActivity;
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        return new FullScreenImageLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with VoidResult.
        return ((FullScreenImageLoadTask) create((TaskContinuation) obj2, (TaskScope) obj)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any view is touched.
        ResultChecks.throwOnFailure(obj);
        if (this.activity.isSetInProgress) {
            FullScreenPreviewActivity.playPreviewVideo(this.activity);
        } else {
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatImageView) this.activity.binding.previewImage).setVisibility(0);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(4);
            // Disk caching uses CachePolicy.PREVIEW and the memory cache stays enabled.
            BaseImageOptions options = ((ImageOptions) new ImageOptions().diskCache(CachePolicy.PREVIEW)).skipMemoryCache(false);
            Checks.checkExpressionNotNull(options, "skipMemoryCache(...)");
            com.bumptech.glide.j_2 request = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.a(this.activity).u.c(this.activity).k().y(new Integer(this.activity.currentIndex)).d(CachePolicy.PREVIEW)).a((ImageOptions) options);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            request.x((AppCompatImageView) this.activity.binding.previewImage);
        }
        return VoidResult.INSTANCE;
    }
}
