/*
 * Turns draw series clicks into navigation to detail or participant pages for the stored stage.
 */
package drawseries

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.filter.StringFilter

class DrawSeriesNavigator(
    private val navigator: Navigator,
    private val filter: StringFilter?,
    private val stageId: Int
) {
    fun clickEvent(eventId: String) {
        // A null filter lets every id through; with a filter, a false match blocks navigation.
        if (filter?.matches(eventId) != false)
            navigator.navigate(NavigationPage.DetailPage(stageId, eventId, null))
    }

    fun clickParticipant(participantId: String) {
        navigator.navigate(NavigationPage.ParticipantPage(stageId, participantId))
    }
}
