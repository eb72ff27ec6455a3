package tracking

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.analytics3.ConsentGroup
import app.analytics3.OneTrustSdkWrapper
import app.config.AppConfig
import app.core2.ScreenRouter
import app.log.LogHub
import app.log.logDebug
import app.url.DebugMode
import java.util.Locale

/**
 * The app's analytics tracker: hands each event, user property and user id to the analytics core
 * (Firebase, or a no-op where mobile services are missing) and to the optional tracker when it is
 * on. Event and parameter names go out in lower case ("ADD_MY_GAMES" with "SPORT_ID" becomes
 * "add_my_games" with "sport_id"). Before an event is sent the core's consent is set from the
 * consent SDK, once that SDK has started: analytics storage from the performance group, ads from
 * the targeting group. In debug mode every event is written to the log as well.
 */
class AnalyticsConfig(
    private val analyticsCore: ScreenRouter,
    private val config: AppConfig,
    private val debugMode: DebugMode,
    private val optionalTracker: OptionalTracker?,
    private val logger: LogHub,
    private val oneTrustSdkWrapper: OneTrustSdkWrapper,
) : AnalyticsTracker {

    override fun setUserProperty(propertyName: String, value: String?) {
        analyticsCore.openLink(propertyName, value)
        optionalTracker?.setUserProperty(propertyName, value)
    }

    override fun setUserId(id: String?) {
        analyticsCore.openTab(id)
        optionalTracker?.setUserId(id)
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        if (oneTrustSdkWrapper.isInitialized) {
            analyticsCore.setNavigationState(
                oneTrustSdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE),
                oneTrustSdkWrapper.isConsentGiven(ConsentGroup.TARGETING),
            )
        }
        val bundle = Bundle()
        analyticsEvent.params().forEach { (key, value) -> bundle.putString(key.lowercase(Locale.US), value) }
        analyticsCore.openScreen(analyticsEvent.type().name.lowercase(Locale.US), bundle)
        optionalTracker?.trackEvent(analyticsEvent)
        if (debugMode.isEnabled) {
            logger.logDebug("Analytics", analyticsEvent.toString())
        }
    }
}
