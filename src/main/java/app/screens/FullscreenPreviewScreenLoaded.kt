/*
 * Constructs an AnalyticsEvent named wallpaper_fullscreen_preview_screen with the value loaded on
 * the IO dispatcher, suspending the caller meanwhile.
 */
package app.screens

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullscreenPreviewScreenLoaded{
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AnalyticsEvent(
                "wallpaper_fullscreen_preview_screen",
                "loaded"
            )
        }
    }
}
