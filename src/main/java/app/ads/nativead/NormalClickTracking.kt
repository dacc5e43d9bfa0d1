/*
 * Builds the analytics event for a normal language screen tick on Dispatchers.IO, suspending the
 * caller until it returns.
 */
package app.ads.nativead

import analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NormalClickTracking(){
    withContext(Dispatchers.IO) { AnalyticsEvent("language_screen_tick","click_normal") }
}
