/*
 * Records a home-screen category selection event that carries the chosen category's name, with the
 * logging call run on the IO dispatcher.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent
import model.StickerItem

class HomeScreenCategorySelectedEvent(private val category: StickerItem) {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "home_screen_category_selected ",
                category.categoryName
            )
        }
}
