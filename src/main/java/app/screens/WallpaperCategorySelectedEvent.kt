/*
 * Constructs an AnalyticsEvent for a wallpaper category choice on the IO dispatcher, suspending
 * the caller meanwhile.
 */
package app.screens

import model.StickerItem
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperCategorySelectedEvent(
    private val event: StickerItem
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            // The second value is the type of the StickerItem passed at construction.
            AnalyticsEvent(
                "wallpaper_category_selected ",
                event.type
            )
        }
    }
}
