package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import result.ConnectionResult;

import w0.T_2;

/**
 * Holder for view type 3. Its bitmap is set through ImageLoadCallback with viewType 1, which casts
 * back to this class.
 */
public final class CategoryViewHolder extends T_2 {

    public final MultiViewAdapter adapter;
    public final ConnectionResult binding;

    public CategoryViewHolder(MultiViewAdapter adapter, ConnectionResult binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
