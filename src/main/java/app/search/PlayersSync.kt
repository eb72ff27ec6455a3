package app.search

import eu.ralravik.multiplatform.data.favourites.MyPlayer

/**
 * Hands the user's favourite players on to wherever they must be kept in step.
 */
interface PlayersSync {
    suspend fun syncPlayers(players: List<MyPlayer>)
}
