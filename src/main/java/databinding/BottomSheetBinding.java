package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of a grid tile with image and title (layouts of MultiViewAdapter types 0 and 3). */
public final class BottomSheetBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ShapeableImageView image;
    public final MaterialTextView title;

    public BottomSheetBinding(ConstraintLayout root, ConstraintLayout layout, ShapeableImageView image,
            MaterialTextView title) {
        this.root = root;
        this.layout = layout;
        this.image = image;
        this.title = title;
    }
}
