/*
 * Logs a home-screen category selection with the category's name as the value, running the
 * analytics call on the IO dispatcher while the caller suspends.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent
import model.StickerItem

class HomeCategorySelectedTracker(
    private val category: StickerItem
) {

    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "home_screen_category_selected ",
                category.categoryName
            )
        }
}
