/*
 * Row holder for view type 1; it pairs the image-only binding with the adapter so bind code can
 * reach that adapter's context and listener.
 */
package app.ui.adapters;

import itembinding.ImageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final ImageItemBinding binding;

    public ImageItemViewHolder(MultiViewAdapter adapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
