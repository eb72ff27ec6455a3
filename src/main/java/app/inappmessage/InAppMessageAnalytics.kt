/*
 * Logs an in-app message event with two string parameters taken from the message: its kind by
 * runtime class and the "type" entry of its data map.
 */
package app.inappmessage

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import com.google.firebase.inappmessaging.model.InAppMessage

/** Tracks events of an [InAppMessage] together with its feature and type. */
internal class InAppMessageAnalytics(private val analytics: AnalyticsLogger) {

    fun trackEvent(
        inAppMessage: InAppMessage,
        eventType: AnalyticsEvent.AnalyticsEventType
    ) {
        // Both parameters are set before trackUserProperty so the event carries them; neither is
        // null, because each mapper falls back to "UNKNOWN".
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FEATURE, inAppMessage.getMessageTypeName())
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TYPE, inAppMessage.getTypeFromData())
            .trackUserProperty(eventType)
    }
}
