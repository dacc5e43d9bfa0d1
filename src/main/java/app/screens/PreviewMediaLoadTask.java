package app.screens;

import app.util2.AppUtils;
import items.StickerItem;

import android.net.Uri;
import android.widget.VideoView;

import com.google.android.material.imageview.ShapeableImageView;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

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
 * Task body for the preview screen. When applied is true, it plays defaultItem's raw video in a
 * loop; otherwise it shows selectedResId as a still image.
 */
public final class PreviewMediaLoadTask extends LambdaImpl implements TwoArgFunction {
    public final WallpaperPreviewActivity activity;

    public PreviewMediaLoadTask(WallpaperPreviewActivity wallpaperPreviewActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        return new PreviewMediaLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewMediaLoadTask) create((TaskContinuation) obj2, (TaskScope) obj)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String rawName;
        ResultChecks.throwOnFailure(obj);
        if (this.activity.applied) {
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ShapeableImageView) this.activity.binding.previewImage).setVisibility(4);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(0);
            StringBuilder builder = new StringBuilder("android.resource://").append(this.activity.getPackageName()).append("/raw/");
            StickerItem stickerItem = AppUtils.defaultItem;
            // If defaultItem is null, the StringBuilder appends the text "null", which gives
            // .../raw/null.
            if (stickerItem != null) {
                rawName = stickerItem.rawName;
            } else {
                rawName = null;
            }
            Uri uri = Uri.parse(builder.append(rawName).toString());
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVideoURI(uri);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).start();
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setOnCompletionListener(new VideoLoopCompletionListener(this.activity, 1));
        } else {
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((ShapeableImageView) this.activity.binding.previewImage).setVisibility(0);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(4);
            // Disk caching uses CachePolicy.PREVIEW and the memory cache stays enabled.
            BaseImageOptions options = ((ImageOptions) new ImageOptions().diskCache(CachePolicy.PREVIEW)).skipMemoryCache(false);
            Checks.checkExpressionNotNull(options, "skipMemoryCache(...)");
            // selectedResId is boxed and loaded as a resource id.
            com.bumptech.glide.j_2 request = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.a(this.activity).u.c(this.activity).k().y(new Integer(this.activity.selectedResId)).d(CachePolicy.PREVIEW)).a((ImageOptions) options);
            if (this.activity.binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            request.x((ShapeableImageView) this.activity.binding.previewImage);
        }
        return VoidResult.INSTANCE;
    }
}
