/*
 * Builds the analytics event for a normal language screen load on Dispatchers.IO, suspending the
 * caller until it returns.
 */
package app.ads.nativead

import analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NormalScreenTracking(){
    withContext(Dispatchers.IO) { AnalyticsEvent("language_screen_normal","loaded") }
}
