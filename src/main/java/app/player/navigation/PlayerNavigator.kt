package app.player.navigation

/**
 * Opens a player's page when a player is clicked in a list or a detail row.
 */
interface PlayerNavigator {
    fun onPlayerClick(playerId: String)
}
