package app.ads.nativead

import analytics.AnalyticsEvent
import s5.G_2
import s5.y_2

/**
 * Event "language_screen_normal" labelled "loaded"; callers need a coroutine because it suspends.
 */
suspend fun NormalScreenTracking(){
    y_2.q(G_2.b, AnalyticsEvent("language_screen_normal","loaded"))
}
