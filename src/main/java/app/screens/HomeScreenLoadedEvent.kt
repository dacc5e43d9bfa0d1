/*
 * Logs that the home screen loaded, running the analytics call on the IO dispatcher and returning
 * whatever logEvent returns.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsEvent

class HomeScreenLoadedEvent {


    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            AnalyticsEvent.logEvent(
                "home_screen",
                "loaded"
            )
        }
}
