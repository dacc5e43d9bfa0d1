/*
 * Logs that the new wallpaper screen loaded; the analytics call runs on the IO dispatcher while
 * the caller suspends.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent

class NewWallpaperScreenLoadedEvent {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "new_wallpaper_screen",
                "loaded"
            )
        }
}
