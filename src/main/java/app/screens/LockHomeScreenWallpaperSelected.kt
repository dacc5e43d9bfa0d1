/*
 * Constructs an AnalyticsEvent named btn_lock_home_screen_wallpaper with the value clicked on the
 * IO dispatcher, suspending the caller meanwhile.
 */
package app.screens

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockHomeScreenWallpaperSelected{
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AnalyticsEvent(
                "btn_lock_home_screen_wallpaper",
                "clicked"
            )
        }
    }
}
