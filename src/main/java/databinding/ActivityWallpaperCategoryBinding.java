/*
 * Holds the category grid screen's root and three child views: the ad placeholder, back button and
 * grid. The activity finds these views and passes them in, so this class does no lookups.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the category grid screen (layout activity_wallpaper_category) that the activity keeps. */
public final class ActivityWallpaperCategoryBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsPlaceHolder;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored as given, with no null check.
     */
    public ActivityWallpaperCategoryBinding(ConstraintLayout root, FrameLayout adsPlaceHolder, AppCompatImageView backButton,
            RecyclerView recyclerView) {
        this.root = root;
        this.adsPlaceHolder = adsPlaceHolder;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
