/*
 * Logs an analytics event carrying the event and participant ids, then navigates to that
 * participant's page, passing along the index given at construction.
 */
package app.event.participant

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator

class ParticipantEventTracker(
    private val index: Int,
    private val eventId: String,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
) {
    fun openParticipantScreen(participantId: String) {
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PARTICIPANT_ID, participantId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.TEAM_BOX)
        // Navigation runs after the tracking call, so the event is logged before the page changes.
        navigator.navigate(NavigationPage.ParticipantPage(index, participantId))
    }
}
