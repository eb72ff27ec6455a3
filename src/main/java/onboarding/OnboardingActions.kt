package onboarding

import android.app.Activity
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.condition.BooleanCondition
import app.navigation4.IntentFactory
import app.onboarding.OnboardingCallback
import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider

/**
 * What the onboarding screens do on the user's choices: tracks them, and when the onboarding is
 * left, marks it as shown and opens the event list in place of the onboarding activity.
 */
class OnboardingActions(
    private val analytics: AnalyticsLogger,
    private val systemNotificationsEnabledProvider: BooleanCondition,
    private val eventListActivityIntentProvider: IntentFactory,
    private val onboardingDisplayedFlagSaver: OnboardingCallback,
    private val activity: Activity,
) {

    /**
     * The onboarding is shown: tracked together with whether the system lets the app notify.
     */
    fun start() {
        analytics.trackUserProperty(AnalyticsEventType.ONBOARDING_MT_SHOW)
        analytics
            .setBoolParam(AnalyticsParam.ENABLED, systemNotificationsEnabledProvider.check())
            .trackUserProperty(AnalyticsEventType.ONBOARDING_NT)
    }

    /**
     * The navigation bar's action goes on with the picked teams, as the continue button does.
     */
    fun onNavigationBarActionClicked() {
        analytics.trackUserProperty(AnalyticsEventType.ONBOARDING_MT_CONTINUE)
    }

    fun onSkipClicked(configuration: IxreRaViewStateProvider.ViewState.Configuration) {
        trackPicker(AnalyticsEventType.ONBOARDING_MT_SKIP, configuration)
        skipToEventListActivity()
    }

    fun onContinueClicked(configuration: IxreRaViewStateProvider.ViewState.Configuration) {
        trackPicker(AnalyticsEventType.ONBOARDING_MT_CONTINUE, configuration)
    }

    fun onSkipToEventList() {
        skipToEventListActivity()
    }

    fun onLoginSkip() {
        analytics.trackUserProperty(AnalyticsEventType.ONBOARDING_LOGIN_SKIP)
        skipToEventListActivity()
    }

    fun trackSearchOpened() {
        analytics.trackUserProperty(AnalyticsEventType.SCN_SEARCH)
    }

    /**
     * The onboarding counts as shown from here on; the event list replaces it.
     */
    fun skipToEventListActivity() {
        onboardingDisplayedFlagSaver.onOnboardingCompleted()
        activity.startActivity(eventListActivityIntentProvider.createIntent(activity))
        activity.finish()
    }

    private fun trackPicker(
        type: AnalyticsEventType,
        configuration: IxreRaViewStateProvider.ViewState.Configuration,
    ) {
        analytics
            .setIntParam(AnalyticsParam.MT_SEARCH, configuration.numberOfTeamsFromSearch)
            .setIntParam(AnalyticsParam.MT_SELECT, configuration.numberOfSelectedTeams)
            .setIntParam(AnalyticsParam.MT_PRESELECT, configuration.numberOfKeptPreselectedTeams)
            .setStringParam(AnalyticsParam.FEATURE, configuration.recommendationModel)
            .trackUserProperty(type)
    }
}
