/*
 * Copies the default item's position and animation flag onto the full-screen preview activity,
 * then runs the image load task on the main dispatcher.
 */
package app.screens

import app.util2.AppUtils
import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullScreenPreviewInitializer(
    private val activity: FullScreenPreviewActivity
) {

    suspend operator fun invoke() {


        val list = AppUtils.buildItemList()

        list.forEach { item ->

            if (item.id == AppUtils.defaultItem?.id) {

                // Position is used whatever the item type, so these two assignments can run in
                // either order.
                activity.currentIndex = item.position

                activity.isSetInProgress =
                    item.type == "Animation"
            }
        }

        // Only the load task runs on Main, while the list scan above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {

            (FullScreenImageLoadTask(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
