package app.analytics2

/**
 * Sends analytics to the analytics backend: events, user properties and the user id.
 */
interface AnalyticsTracker {
    fun setUserProperty(propertyName: String, value: String?)
    fun setUserId(id: String?)
    fun trackEvent(analyticsEvent: AnalyticsEvent)
}
