package itembinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of an image-only grid row (layouts of MultiViewAdapter types 1, 2 and 4). */
public final class ImageItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ShapeableImageView image;

    public ImageItemBinding(ConstraintLayout root, ConstraintLayout layout, ShapeableImageView image) {
        this.root = root;
        this.layout = layout;
        this.image = image;
    }
}
