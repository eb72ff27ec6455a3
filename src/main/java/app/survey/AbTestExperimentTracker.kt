package app.survey

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.config.AppConfig

/**
 * Reports the variants of the A/B tests the remote config holds, one experiment event each; a test
 * the config assigned no variant to is not reported.
 */
class AbTestExperimentTracker(
    private val config: AppConfig,
    private val analytics: AnalyticsLogger,
) : ExperimentTracker {

    override fun trackExperiments() {
        track("homepage", config.abTestConfig.homepageAb.get())
        track("favorite_notifications", config.abTestConfig.favoriteNotificationsAb.get())
    }

    private fun track(name: String, variant: String?) {
        if (variant.isNullOrEmpty()) return
        analytics
            .setNullableStringParam(AnalyticsParam.EXPERIMENT_NAME, name)
            .setNullableStringParam(AnalyticsParam.EXPERIMENT_VARIANT, variant)
            .trackUserProperty(AnalyticsEventType.SHOW_EXPERIMENT)
    }
}
