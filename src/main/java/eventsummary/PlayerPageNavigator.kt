/*
 * Callable as a (String) -> Unit that opens the player whose id it receives.
 */
package eventsummary

import app.fragment2.PlayerActions

/**
 * Opens a player's page via [PlayerActions.openPlayer].
 */
class PlayerPageNavigator(
    private val playerActions: PlayerActions,
) : (String) -> Unit {
    fun open(playerId: String) = playerActions.openPlayer(playerId)

    override fun invoke(playerId: String) = open(playerId)
}
