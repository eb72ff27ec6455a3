/*
 * Records a poll vote for one event: vote casts it at once for a logged-in user, otherwise opens
 * the login page and registers the same action with loginCallbackRepository, so casting then
 * depends on when that repository invokes it.
 */
package app.renleren

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.draw.EventKey
import app.callback.LoginCallbackRepository
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class RenleRenVoteHandler(
    private val eventId: String,
    private val userLoggedIn: () -> Boolean,
    private val loginCallbackRepository: LoginCallbackRepository,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val castVote: (String, EventKey) -> Unit,
) {
    fun vote(tipType: String) {
        // Wrapped as a lambda so the same tipType-bound action can run now or be stored as the
        // login callback.
        val doVote = { trackVote(tipType) }
        if (userLoggedIn()) {
            doVote()
        } else {
            // Ask for login first and vote once it succeeds
            navigator.navigate(NavigationPage.LoginPage(LoginStartDestination.MATCH_POLL))
            loginCallbackRepository.setCallback(doVote)
        }
    }

    private fun trackVote(featureType: String) {
        // Both parameters are set before trackUserProperty, and castVote runs only after tracking.
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FEATURE_TYPE, featureType)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.MATCH_POLL)
        castVote(featureType, EventKey(eventId))
    }
}
