/*
 * Constructs an AnalyticsEvent for a trending-screen category choice on the IO dispatcher,
 * suspending the caller meanwhile.
 */
package app.screens

import model.StickerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsEvent

class TrendingCategorySelectedEvent(
    private val event: StickerItem
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            // The second value is the type of the StickerItem passed at construction.
            AnalyticsEvent(
                "trending_screen_category_selected ",
                event.type
            )
        }
    }
}
