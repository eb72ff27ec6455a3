package app.favorites.player

/**
 * What the favourite players screen can do: open search for players from the empty state, open a
 * player's page, and remove a player from the favourites.
 */
interface PlayerActions {
    fun emptyStateButton()

    fun navigateToPlayerProfile(
        playerId: String,
        sportId: Int,
    )

    fun removeFromFavorites(
        playerId: String,
        playerName: String,
        sportId: Int,
    )
}
