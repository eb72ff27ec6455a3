/*
 * Records the user's answer to the legal-age question. The answer is stored in the app settings
 * and sent to the shared view model as a consent event. It is also reported to analytics as a flag
 * and as a timestamped user property. The decline and confirm entry points both go through
 * setLegalAge, so these three effects stay together.
 */
package ageverification2

import ageverification.AgeVerificationBaseViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig

class AgeVerificationActions(
    private val viewModel: AgeVerificationBaseViewModel,
    private val analytics: AnalyticsLogger,
    private val config: AppConfig
) {

    fun setLegalAge(value: Boolean) {
        config.settings.legalAge.set(value)
        viewModel.sendEvent(AgeVerificationBaseViewModel.ViewEvent.SetConsent(value))

        analytics.logFlag("set_legal_age", value)
        analytics
            .setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, value)
            .setLongParam(AnalyticsEvent.AnalyticsParam.TIMESTAMP, currentTimestampSeconds())
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SET_LEGAL_AGE)
    }

    /**
     * Integer division truncates to whole seconds, so 12999 ms gives 12.
     */
    fun currentTimestampSeconds(): Long {
        return System.currentTimeMillis() / 1000L
    }

    fun declineLegalAge() {
        setLegalAge(value = false)
    }

    fun confirmLegalAge() {
        setLegalAge(value = true)
    }

    fun updateAgeVerification(isExpanded: Boolean) {
        viewModel.sendEvent(AgeVerificationBaseViewModel.ViewEvent.SetExpanded(isExpanded))
    }
}
