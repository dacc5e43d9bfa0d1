package model

/**
 * One wallpaper, sticker or category tile. The constructor keeps the argument names the item
 * lists are written with; callers read some values under more than one name.
 */
class StickerItem(item_id: Int, path: String, category: String, item_type: Int, drawableId: Int) {
    /** The item's number in its list. */
    @JvmField val id: Int = item_id
    /** The raw resource name of the item's video ("" for category tiles). */
    @JvmField val rawName: String = path
    /** The category, also the title shown for a category tile; read as name, categoryName and type too. */
    @JvmField val category: String = category
    @JvmField val name: String = category
    @JvmField val categoryName: String = category
    @JvmField val type: String = category
    /** The raw video set as live wallpaper for an animated item (0 for the others). */
    @JvmField val wallpaperId: Int? = item_type
    /** The drawable shown for the item, or the raw video of an animated item; read as resId and position too. */
    @JvmField val image: Int = drawableId
    @JvmField val resId: Int = drawableId
    @JvmField val position: Int = drawableId
}
