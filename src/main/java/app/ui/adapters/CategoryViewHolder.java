/*
 * Holds one inflated row of the titled category layout together with its adapter; MultiViewAdapter
 * creates it for view type 3, and ImageLoadCallback kind 1 reaches its image through binding.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BottomSheetBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewAdapter adapter;
    public final BottomSheetBinding binding;

    public CategoryViewHolder(MultiViewAdapter adapter, BottomSheetBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
