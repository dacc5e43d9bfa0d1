/*
 * Builds the applied-animated-wallpaper AnalyticsEvent on the IO dispatcher, suspending the caller
 * until it is done.
 */
package app.screens

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimatedWallpaperAppliedTracker(
    private val wallpaperId: Int?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            // When wallpaperId is null, the template produces "applied null".
            AnalyticsEvent(
                "btn_animated_wallpaper",
                "applied $wallpaperId"
            )
        }
    }
}
