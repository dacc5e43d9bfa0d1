/*
 * Logs a click on the lock-screen wallpaper button; the analytics call runs on the IO dispatcher
 * while the caller suspends.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent

class LockWallpaperButtonEvent {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "btn_lock_screen_wallpaper",
                "clicked"
            )
        }
}
