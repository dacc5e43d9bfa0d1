/*
 * Replaces the activity's wallpaper list with the items whose category matches the default item's
 * category, then loads the wallpaper grid on the main thread.
 */
package app.screens

import app.util2.AppUtils
import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryLoader(
    private val activity: WallpapersByCategoryActivity
) {

    suspend operator fun invoke() {

        AppUtils.buildItemList().forEach { _ ->

            val filtered = AppUtils.buildItemList()
                .filter { it.categoryName == AppUtils.defaultItem?.categoryName }

            // Each assignment is a fresh mutable copy; if buildItemList returns nothing, the loop
            // never runs and wallpapers keeps its old value. If defaultItem is null, only items
            // with a null categoryName match.
            activity.wallpapers = filtered.toMutableList()
        }

        withContext(Dispatchers.Main) {
            (WallpapersGridLoader(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
