package app.session

import app.analytics2.AnalyticsLogger

/**
 * An analytics session that follows the user's analytics consent: attached to the app's analytics
 * logger, switched on and off with the consent, refreshed, and told the app instance id.
 */
interface AnalyticsSession {

    fun attach(analytics: AnalyticsLogger)

    fun setEnabled(enabled: Boolean)

    fun update()

    fun setAppInstanceId(appInstanceId: String)
}
