/*
 * Coordinates analytics components around the user's consent choice. applyConsent sets the
 * navigation state, sends user properties through AnalyticsInitializer, enables or disables the
 * survey tracker and the session, initializes the survey when allowed, and finally refreshes the
 * session. The session is optional, and every call on it is skipped when it is null. The
 * remote-config Lookup comes from a function, so it is resolved only when
 * registerRemoteConfigListener runs.
 */
package app.analytics3

import app.analytics2.AnalyticsLogger
import app.analytics4.AnalyticsIdentifierManager
import app.core2.ScreenRouter
import app.feature.DefaultSettingsHolder
import app.lookup2.Lookup
import app.session.AnalyticsSession
import app.survey.ExperimentTracker
import app.tracking2.Tracker
import task.runner.ResultCallback

class AnalyticsManager(
	private val surveyManager: Tracker,
	private val abTestingAnalyticsSync: ExperimentTracker,
	private val analytics: AnalyticsLogger,
	private val analyticsSession: AnalyticsSession?,
	private val crashlyticsDataManager: AnalyticsIdentifierManager,
	private val analyticsCoreWrapper: ScreenRouter,
	private val firebaseRemoteConfigWrapper: () -> Lookup,
	private val analyticsInitializer: AnalyticsInitializer
) {

	/**
	 * Supplies a lambda that reads the default settings holder each time it is invoked, not once
	 * at construction.
	 */
	constructor(
		surveyManager: Tracker,
		abTestingAnalyticsSync: ExperimentTracker,
		analytics: AnalyticsLogger,
		analyticsSession: AnalyticsSession?,
		crashlyticsDataManager: AnalyticsIdentifierManager,
		analyticsCoreWrapper: ScreenRouter,
		analyticsInitializer: AnalyticsInitializer
	): this(surveyManager, abTestingAnalyticsSync, analytics, analyticsSession, crashlyticsDataManager, analyticsCoreWrapper, { DefaultSettingsHolder.INSTANCE.getSettings() }, analyticsInitializer)

	fun registerRemoteConfigListener() {
		// The boolean result is ignored. Experiments are tracked only once loading completes.
		firebaseRemoteConfigWrapper.invoke().register(object : ResultCallback {
			override fun onResult(result: Boolean) {
				/* empty */
			}

			override fun onComplete() {
				abTestingAnalyticsSync.trackExperiments()
			}
		})
	}

	fun initSurvey() {
		surveyManager.init()
		// init runs before trackEvent, so the analytics id is sent to an initialized tracker.
		surveyManager.trackEvent(crashlyticsDataManager.getAnalyticsId())
	}

	fun flushAnalytics() {
		analyticsSession?.attach(analytics)
	}


	/**
	 * The navigation state is set before user properties are sent. Instance ids depend on
	 * consentAll, not consentAnalytics. getAnalyticsId fills the analyticsAppInstanceId
	 * argument, and getInstallationId fills firebaseInstallationId.
	 */
	fun applyConsent(consentAnalytics: Boolean, consentAll: Boolean) {
		analyticsCoreWrapper.setNavigationState(consentAnalytics, consentAll)
		analyticsInitializer.sendUserProperties(
			consentAll,
			crashlyticsDataManager.getAnalyticsId(),
			crashlyticsDataManager.getInstallationId()
		)
		surveyManager.setEnabled(consentAnalytics)
		analyticsSession?.setEnabled(consentAnalytics)
		// Without analytics consent the tracker is only disabled, never initialized.
		if (consentAnalytics) {
			initSurvey()
		}
		// The refresh runs whether or not consent was given.
		refreshAnalyticsSession()
	}

	fun refreshAnalyticsSession() {
		if (analyticsSession != null) {
			analyticsSession.update()
			// The app instance id is set after update, on every refresh.
			analyticsSession.setAppInstanceId(crashlyticsDataManager.getAnalyticsId())
		}
	}
}
