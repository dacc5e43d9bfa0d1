package app.ads.nativead

import analytics.AnalyticsEvent
import s5.G_2
import s5.y_2

/**
 * Same event as the first-time click tracker, but labelled "click_normal".
 */
suspend fun NormalClickTracking(){
    y_2.q(G_2.b, AnalyticsEvent("language_screen_tick","click_normal"))
}
