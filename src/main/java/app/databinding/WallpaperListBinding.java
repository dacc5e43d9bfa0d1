/*
 * Pairs the grid tab's root layout with the RecyclerView that shows the wallpapers. Both are set
 * once by the constructor and never change.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the wallpaper grid tab (layout fragment_wallpaper_list). */
public final class WallpaperListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public WallpaperListBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }
}
