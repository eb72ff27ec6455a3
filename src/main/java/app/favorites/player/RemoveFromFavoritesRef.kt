/*
 * Adapts a PlayerActions receiver into a (player id, player name, sport id) callback that forwards
 * to its removal action.
 */
package app.favorites.player

/**
 * Function reference to [PlayerActions.removeFromFavorites].
 */
class RemoveFromFavoritesRef(private val receiver: PlayerActions) : (String, String, Int) -> Unit {
    override fun invoke(playerId: String, playerName: String, sportId: Int) {
        receiver.removeFromFavorites(playerId, playerName, sportId)
    }
}
