package app.screens

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperPreviewScreenLoaded{
    suspend operator fun invoke() {
        // Logging is moved to IO, so callers may invoke this from Main.
        withContext(Dispatchers.IO) {
            AnalyticsEvent(
                "wallpaper_preview_screen",
                "loaded"
            )
        }
    }
}
