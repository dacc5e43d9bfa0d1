/*
 * Fills the preview screen for the selected wallpaper, choosing by the activity's applied flag. A
 * live item shows the video view, plays the raw resource named by AppUtils.defaultItem, and loops
 * through VideoLoopCompletionListener with id 1. A static item shows the image view and loads
 * selectedResId with Glide. It has the create, invoke and invokeSuspend shape, but the body never
 * suspends and runs entirely inside invoke. Because it changes views, it must be called on the
 * main thread.
 */
package app.screens;

import app.util2.AppUtils;
import model.StickerItem;

import android.net.Uri;
import android.widget.VideoView;

import com.google.android.material.imageview.ShapeableImageView;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import coroutines.internal.LambdaImpl;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PreviewMediaLoadTask extends LambdaImpl implements Function2 {
    public final WallpaperPreviewActivity activity;

    public PreviewMediaLoadTask(WallpaperPreviewActivity wallpaperPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Keeps the activity and the new continuation; the scope argument is ignored.
        return new PreviewMediaLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the second argument to Continuation and the first to CoroutineScope, then runs the
        // body at once with Unit.
        return ((PreviewMediaLoadTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String rawName;
        // Throws if the incoming result is a failure.
        ResultKt.throwOnFailure(obj);
        if (this.activity.applied) {
            // Each binding read is checked; if the activity hasn't set binding,
            // UninitializedPropertyAccessException is thrown and later steps don't run.
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShapeableImageView) this.activity.binding.previewImage).setVisibility(4);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(0);
            StringBuilder builder = new StringBuilder("android.resource://").append(this.activity.getPackageName()).append("/raw/");
            StickerItem stickerItem = AppUtils.defaultItem;
            if (stickerItem != null) {
                rawName = stickerItem.rawName;
            } else {
                rawName = null;
            }
            Uri uri = Uri.parse(builder.append(rawName).toString());
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVideoURI(uri);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).start();
            // Id 1 selects restartPreviewVideo, which casts the host to WallpaperPreviewActivity
            // and calls start again, so the clip loops.
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setOnCompletionListener(new VideoLoopCompletionListener(this.activity, 1));
        } else {
            // Static branch: 0 is View.VISIBLE and 4 is View.INVISIBLE, so the video view keeps
            // its space while hidden.
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShapeableImageView) this.activity.binding.previewImage).setVisibility(0);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(4);
            // Disk caching keeps the decoded resource and the memory cache stays enabled.
            BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
            Intrinsics.checkNotNullExpressionValue(options, "skipMemoryCache(...)");
            // Glide takes the Integer as a resource id, so selectedResId must be a drawable
            // resource id. PreviewRadioCheckListener passes the same value to decodeScaledBitmap
            // and setResource.
            RequestBuilder request = Glide.with(this.activity).asBitmap().load(Integer.valueOf(this.activity.selectedResId)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(options);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            request.into((ShapeableImageView) this.activity.binding.previewImage);
        }
        return Unit.INSTANCE;
    }
}
