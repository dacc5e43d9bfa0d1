/*
 * Logs a category selection on the wallpapers-by-category screen with the category's name as the
 * value, making the analytics call on the IO dispatcher.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent
import model.StickerItem

class WallpapersByCategorySelectedEvent(private val category: StickerItem) {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "wallpapers_by_category_screen_selected",
                category.categoryName
            )
        }
}
