package app.ui.adapters;

import android.graphics.Bitmap;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import w0.T_2;

/**
 * Glide callback that puts a loaded bitmap into a row's image view. viewType 0 expects a
 * WallpaperViewHolder, and any other value expects a CategoryViewHolder.
 */
public final class ImageLoadCallback {
    public final int viewType;
    public final T_2 holder;

    public ImageLoadCallback(T_2 holder, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
    }

    /**
     * Nothing is released when the target is cleared. Both branches only reject a null target.
     */
    public final void onTargetCleared(N1.c_2 target) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                return;
        }
    }

    /**
     * resource is cast to Bitmap, so only bitmap requests may use this callback. A null model
     * throws before the image is set.
     */
    public final void onResourceReady(Object resource, int dataSource, Object model) {
        switch (viewType) {
            case 0: {
                Bitmap resource2 = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                i.a_2.m("dataSource", dataSource);
                ((ShapeableImageView) ((WallpaperViewHolder) holder).binding.image).setImageBitmap(resource2);
                return;
            }
            default: {
                Bitmap resource3 = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                i.a_2.m("dataSource", dataSource);
                ((ShapeableImageView) ((CategoryViewHolder) holder).binding.image).setImageBitmap(resource3);
                return;
            }
        }
    }
}
