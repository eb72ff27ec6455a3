package app.ranking.navigation

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import sport.participants.Participant
import sport.participants.ParticipantType

/**
 * Opens a ranked participant's page: a player's profile for a player, the participant page for a
 * team or a national side.
 */
class RankingListFragmentNavigator(private val navigator: Navigator) {

    fun openParticipant(sportId: Int, participant: Participant) {
        val page = if (participant.type == ParticipantType.PLAYER) {
            NavigationPage.PlayerPage(sportId, participant.code)
        } else {
            NavigationPage.ParticipantPage(sportId, participant.code)
        }
        navigator.navigate(page)
    }
}
