/*
 * Opens a participant's player page within the sport fixed at construction.
 */
package app.fragment2

import app.navigation6.NavigationPage
import app.navigation6.Navigator

class PlayerActions(
    private val sportId: Int,
    private val navigator: Navigator,
) {

    fun openPlayer(participantId: String) {
        navigator.navigate(NavigationPage.PlayerPage(sportId, participantId))
    }
}
