package app.analytics

/** The app's analytics event under the name some event classes import; it is analytics.AnalyticsEvent. */
typealias AnalyticsEvent = analytics.AnalyticsEvent
