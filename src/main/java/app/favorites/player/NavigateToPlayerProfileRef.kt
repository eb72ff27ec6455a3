/*
 * Adapts a PlayerActions receiver into a (player id, sport id) callback that forwards to its
 * profile navigation.
 */
package app.favorites.player

/**
 * Function reference to [PlayerActions.navigateToPlayerProfile].
 */
class NavigateToPlayerProfileRef(private val receiver: PlayerActions) : (String, Int) -> Unit {
    override fun invoke(playerId: String, sportId: Int) {
        receiver.navigateToPlayerProfile(playerId, sportId)
    }
}
