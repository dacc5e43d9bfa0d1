package app.ads.nativead

import analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds event "language_screen_tick" labelled "click_first_time" on Dispatchers.IO.
 */
suspend fun FirstTimeClickTracking(){
    withContext(Dispatchers.IO) { AnalyticsEvent("language_screen_tick","click_first_time") }
}
