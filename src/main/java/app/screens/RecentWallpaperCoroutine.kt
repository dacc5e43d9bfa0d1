/*
 * Records that the recent-wallpaper screen loaded, raising the analytics event on the IO
 * dispatcher.
 */
package app.screens

import analytics.AnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Recent wallpaper log coroutine
suspend fun RecentWallpaperCoroutine() {
    withContext(Dispatchers.IO) {
        AnalyticsEvent("recent_wallpaper_screen", "loaded")
    }
}
