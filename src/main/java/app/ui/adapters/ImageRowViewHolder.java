package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ImageItemBinding;

/** Holder for view type 4, a wallpaper tile of the category list; its layout takes the click. */
public final class ImageRowViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final ImageItemBinding binding;

    public ImageRowViewHolder(MultiViewAdapter adapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
