/*
 * Copies the default item's animation flag and chosen resource or position onto the wallpaper
 * preview activity, then runs the preview media load task on the main dispatcher.
 */
package app.screens

import app.util2.AppUtils
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperPreviewInitializer(
    private val activity: WallpaperPreviewActivity
) {

    suspend operator fun invoke() {

        val list = AppUtils.buildItemList()

        // If no item matches, applied and selectedResId keep their earlier values, and a later
        // match overwrites an earlier one.
        list.forEach { item ->

            if (item.id == AppUtils.defaultItem?.id) {

                // Assigned first, because selectedResId below depends on it.
                activity.applied =
                    item.type == "Animation"

                // Example: an Animation item with resId 7 and position 3 gives 7, while any other
                // type gives 3.
                activity.selectedResId =
                    if (activity.applied)
                        item.resId
                    else
                        item.position
            }
        }

        withContext(Dispatchers.Main) {

            (PreviewMediaLoadTask(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
