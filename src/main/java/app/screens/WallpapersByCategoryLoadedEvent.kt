/*
 * Logs that the wallpapers-by-category screen loaded; the analytics call runs on the IO dispatcher
 * while the caller suspends.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent

class WallpapersByCategoryLoadedEvent {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "wallpapers_by_category_screen",
                "loaded"
            )
        }
}
