/*
 * Copies the default item's animation flag and index onto the full-screen preview activity, then
 * runs the thumbnail load task on the main dispatcher.
 */
package app.screens

import app.util2.AppUtils
import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullScreenPreviewAnimationInitializer(
    private val activity: FullScreenPreviewActivity
) {

    suspend operator fun invoke() {

        val list = AppUtils.buildItemList()

        // With no matching item, both activity fields keep their earlier values, and a later match
        // overwrites an earlier one.
        list.forEach { item ->

            if (item.id == AppUtils.defaultItem?.id) {

                // Set first, because currentIndex below reads it.
                activity.isSetInProgress =
                    item.type == "Animation"

                // Example: an Animation item with resId 7 and position 3 gives 7, while any other
                // type gives 3.
                activity.currentIndex =
                    if (activity.isSetInProgress)
                        item.resId
                    else
                        item.position
            }
        }

        withContext(Dispatchers.Main) {

            (FullScreenThumbnailLoadTask(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
