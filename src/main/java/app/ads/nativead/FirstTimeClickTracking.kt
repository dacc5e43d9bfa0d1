package app.ads.nativead

import analytics.AnalyticsEvent
import s5.G_2
import s5.y_2

/**
 * Builds event "language_screen_tick" labelled "click_first_time" for y_2.q with G_2.b.
 */
suspend fun FirstTimeClickTracking(){
    y_2.q(G_2.b, AnalyticsEvent("language_screen_tick","click_first_time"))
}
