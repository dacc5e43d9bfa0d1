package app.ui.adapters;

import itembinding.ImageItemBinding;

import w0.T_2;

/**
 * Holder for view type 1. The binding's root becomes the item view, and its layout takes the
 * click.
 */
public final class ImageItemViewHolder extends T_2 {
    public final MultiViewAdapter adapter;
    public final ImageItemBinding binding;

    public ImageItemViewHolder(MultiViewAdapter adapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
