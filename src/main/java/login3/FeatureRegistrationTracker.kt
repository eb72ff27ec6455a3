/*
 * Records which feature a login flow was started for. Three start destinations map to a
 * feature-type label. Any other destination, or null, maps to null and nothing is logged. When
 * there is a label, it is set as the FEATURE_TYPE parameter and tracked as a user property with
 * the feature-registration click event.
 */
package login3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.LoginStartDestination

class FeatureRegistrationTracker(
    private val analytics: AnalyticsLogger,
) {
    fun trackFeatureRegistration(destination: LoginStartDestination?) {
        val featureType = when (destination) {
            LoginStartDestination.PREVIEW -> "PREVIEW"
            LoginStartDestination.MATCH_POLL -> "MATCH_POLLS"
            LoginStartDestination.AUDIO_COMMENT -> "AUDIO_COMMENTS"
            null,
            LoginStartDestination.SETTINGS,
            LoginStartDestination.ONBOARDING,
            LoginStartDestination.MIGRATION -> null
        }
        if (featureType != null) {
            analytics.setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.FEATURE_TYPE,
                featureType
            ).trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_FEATURE_REGISTRATION)
        }
    }
}
