/*
 * Logs a click on the home-screen wallpaper button; the analytics call runs on the IO dispatcher
 * while the caller suspends.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent

class HomeWallpaperButtonEvent {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "btn_home_screen_wallpaper",
                "clicked"
            )
        }
}
