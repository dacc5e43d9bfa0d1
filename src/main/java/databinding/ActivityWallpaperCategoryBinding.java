package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the category grid screen (layout activity_wallpaper_category) that the activity keeps. */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsPlaceHolder;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;

    public ActivityLanguageBinding(ConstraintLayout root, FrameLayout adsPlaceHolder, AppCompatImageView backButton,
            RecyclerView recyclerView) {
        this.root = root;
        this.adsPlaceHolder = adsPlaceHolder;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
