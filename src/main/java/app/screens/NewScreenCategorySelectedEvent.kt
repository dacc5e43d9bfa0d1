/*
 * Logs a category selection on the new screen with the category's name as the value, making the
 * call on the IO dispatcher.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent
import model.StickerItem

class NewScreenCategorySelectedEvent(private val category: StickerItem) {

    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "new_screen_category_selected",
                category.categoryName
            )
        }
}
