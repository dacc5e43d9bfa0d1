package adapters;

/** Marks WallpaperCategoryActivity as the owner of a MultiViewAdapter type-0 list; ItemClickHandler handles its clicks. */
public interface CategoryClickListener {
}
