/*
 * Builds the analytics event for the first-time language screen load on Dispatchers.IO, suspending
 * the caller until it returns.
 */
package app.ads.nativead

import analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FirstTimeScreenTracking(){
    withContext(Dispatchers.IO) { AnalyticsEvent("language_screen_first_time","loaded") }
}
