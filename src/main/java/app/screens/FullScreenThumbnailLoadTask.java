/*
 * Coroutine body that sets up the full-screen preview. With isSetInProgress set, it calls the
 * activity's playPreviewVideo. Otherwise it shows the image view, hides the video view and loads
 * currentIndex as a drawable resource with Glide. create copies the instance for a new
 * continuation, and invoke runs it at once. invokeSuspend never suspends, so the view changes
 * happen on the caller's thread, which must be the main thread.
 */
package app.screens;

import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;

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

public final class FullScreenThumbnailLoadTask extends LambdaImpl implements Function2 {
    public final FullScreenPreviewActivity activity;

    public FullScreenThumbnailLoadTask(FullScreenPreviewActivity fullScreenPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fullScreenPreviewActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the activity and the continuation carry over; the scope is unused.
        return new FullScreenThumbnailLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it right away
        // with Unit.
        return ((FullScreenThumbnailLoadTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; a normal argument is ignored.
        ResultKt.throwOnFailure(obj);
        if (this.activity.isSetInProgress) {
            FullScreenPreviewActivity.playPreviewVideo(this.activity);
        } else {
            // Binding is checked before each use, and an unset binding throws
            // UninitializedPropertyAccessException, stopping the remaining steps. The visibility
            // values are View.VISIBLE (0) and View.INVISIBLE (4).
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) this.activity.binding.previewImage).setVisibility(0);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((VideoView) this.activity.binding.previewVideo).setVisibility(4);
            // Disk caching keeps the decoded resource and the memory cache stays enabled.
            BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
            Intrinsics.checkNotNullExpressionValue(options, "skipMemoryCache(...)");
            // Glide reads the Integer as a resource id and decodes it as a Bitmap. The memory
            // cache stays on, so reopening the same item can skip decoding.
            RequestBuilder request = Glide.with(this.activity).asBitmap().load(Integer.valueOf(this.activity.currentIndex)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(options);
            if (this.activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // into() replaces any request already running on this view.
            request.into((AppCompatImageView) this.activity.binding.previewImage);
        }
        return Unit.INSTANCE;
    }
}
