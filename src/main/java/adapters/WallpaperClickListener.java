package adapters;

/** Marks WallpapersByCategoryActivity as the owner of a MultiViewAdapter type-4 list; ItemClickHandler handles its clicks. */
public interface WallpaperClickListener {
}
