package app.screens

import analytics.AnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine for logging the first splash screen analytics event
 */
suspend fun FirstSplashLogCoroutine() {
    // Runs the analytics call on IO; the caller suspends until it returns.
    withContext(Dispatchers.IO) {
        AnalyticsEvent("splash_screen_first", "loaded")
    }
}
