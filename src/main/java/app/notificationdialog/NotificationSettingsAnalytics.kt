/*
 * Records analytics for notification screens and notification toggles, and tags each event with
 * the feature name given at construction. Both track paths set shared parameters on the logger,
 * then run a caller-supplied block that adds one id parameter, and only then fire the event.
 * Parameters must therefore be set before the track call. The specific methods differ only in
 * which id parameter that block sets.
 */
package app.notificationdialog

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsEvent.FeatureType
import app.analytics2.AnalyticsLogger

class NotificationSettingsAnalytics(
    val analytics: AnalyticsLogger,
    val feature: FeatureType,
) {
    /**
     * Sets FEATURE and applies the caller's extra parameters to the same logger before tracking
     * NOTIF_SCREEN. The value returned by extra is ignored, so the block works only by changing
     * the logger.
     */
    fun trackScreen(extra: AnalyticsLogger.() -> AnalyticsLogger) {
        analytics.setNullableStringParam(AnalyticsParam.FEATURE, feature.name)
        analytics.extra()
        analytics.trackUserProperty(AnalyticsEventType.NOTIF_SCREEN)
    }

    fun trackEventScreen(eventId: String) =
        trackScreen { setNullableStringParam(AnalyticsParam.EVENT_ID, eventId) }

    fun trackParticipantScreen(participantId: String) =
        trackScreen { setNullableStringParam(AnalyticsParam.PARTICIPANT_ID, participantId) }

    fun trackPlayerScreen(playerId: String) =
        trackScreen { setNullableStringParam(AnalyticsParam.PLAYER_ID, playerId) }

    fun trackNotificationSettingChange(
        enabled: Boolean,
        notificationId: String,
        extra: AnalyticsLogger.() -> AnalyticsLogger,
    ) {
        // The chained parameters are set before extra runs, so the block's id is sent with
        // ENABLED, FEATURE and FEATURE_TYPE in the SETT_NOTIF event. Note that notificationId is
        // sent as FEATURE_TYPE.
        analytics
            .setBoolParam(AnalyticsParam.ENABLED, enabled)
            .setNullableStringParam(AnalyticsParam.FEATURE, feature.name)
            .setNullableStringParam(
                AnalyticsParam.FEATURE_TYPE,
                notificationId,
            )
        analytics.extra()
        analytics.trackUserProperty(AnalyticsEventType.SETT_NOTIF)
    }

    fun trackEventNotificationChange(
        eventId: String,
        enabled: Boolean,
        notificationId: String,
    ) = trackNotificationSettingChange(enabled, notificationId) {
        setNullableStringParam(AnalyticsParam.EVENT_ID, eventId)
    }

    fun trackParticipantNotificationChange(
        participantId: String,
        enabled: Boolean,
        notificationId: String,
    ) = trackNotificationSettingChange(enabled, notificationId) {
        setNullableStringParam(AnalyticsParam.PARTICIPANT_ID, participantId)
    }

    fun trackPlayerNotificationChange(
        playerId: String,
        enabled: Boolean,
        notificationId: String,
    ) = trackNotificationSettingChange(enabled, notificationId) {
        setNullableStringParam(AnalyticsParam.PLAYER_ID, playerId)
    }

    fun trackSportNotificationChange(
        sportId: Int,
        enabled: Boolean,
        notificationId: String,
    ) = trackNotificationSettingChange(enabled, notificationId) {
        // Sport ids are ints, so this variant uses setIntParam rather than a string parameter.
        setIntParam(AnalyticsParam.SPORT_ID, sportId)
    }
}
