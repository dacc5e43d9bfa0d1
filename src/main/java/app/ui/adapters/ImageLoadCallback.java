/*
 * Glide listener for bitmap loads in MultiViewAdapter's titled rows. MultiViewAdapter passes 0
 * with a WallpaperViewHolder and 1 with a CategoryViewHolder. viewType alone decides which holder
 * class onResourceReady casts to, so any value but 0 must come with a CategoryViewHolder or the
 * first ready image throws ClassCastException.
 */
package app.ui.adapters;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageLoadCallback implements RequestListener<Bitmap> {
    public final int viewType;
    /**
     * The row whose image view receives the bitmap; its class must match viewType.
     */
    public final RecyclerView.ViewHolder holder;

    public ImageLoadCallback(RecyclerView.ViewHolder holder, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
    }

    /**
     * Nothing is done when a load fails; false leaves Glide's own error handling in place. Both
     * branches only reject a null target.
     */
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                return false;
        }
    }

    /**
     * Sets the bitmap on the row's image view directly, then returns false so Glide still hands
     * the resource to the target given to into(), which is that same image view. Both branches
     * throw on a null model or data source before touching the view.
     */
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        switch (viewType) {
            case 0: {
                Bitmap resource2 = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ShapeableImageView) ((WallpaperViewHolder) holder).binding.image).setImageBitmap(resource2);
                return false;
            }
            default: {
                Bitmap resource3 = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ShapeableImageView) ((CategoryViewHolder) holder).binding.image).setImageBitmap(resource3);
                return false;
            }
        }
    }
}
