package app.ads.nativead

import analytics.AnalyticsEvent
import s5.G_2
import s5.y_2

/**
 * Event "language_screen_first_time" labelled "loaded", the first-time counterpart of
 * NormalScreenTracking.
 */
suspend fun FirstTimeScreenTracking(){
    y_2.q(G_2.b, AnalyticsEvent("language_screen_first_time","loaded"))
}
