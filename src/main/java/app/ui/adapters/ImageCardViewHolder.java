/*
 * Row holder for view type 2; it keeps the image-only binding and the adapter, whose context loads
 * the image and whose listener receives clicks.
 */
package app.ui.adapters;

import itembinding.ImageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewAdapter adapter;
    public final ImageItemBinding binding;

    public ImageCardViewHolder(MultiViewAdapter adapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }


}
