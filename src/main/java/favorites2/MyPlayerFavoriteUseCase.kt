package favorites2

/**
 * Toggles a player's favourite state: in the push subscriptions and in the local players store.
 */
interface MyPlayerFavoriteUseCase {

    /**
     * Adds the player, unless [maxFavoriteLimit] players are stored already; a player that is a
     * favourite already is removed instead.
     */
    suspend fun addPlayer(playerId: String, participantId: Int, maxFavoriteLimit: Int): FavoriteResult
}
