/*
 * Row holder for view type 0, with an image and a title; ImageLoadCallback kind 0 casts back to it
 * to set the loaded bitmap.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BottomSheetBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final BottomSheetBinding binding;

    public WallpaperViewHolder(MultiViewAdapter adapter, BottomSheetBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
