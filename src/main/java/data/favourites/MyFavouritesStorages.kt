/*
 * Holds the games, teams and players stores passed in and hands each back unchanged through its
 * own getter.
 */
package data.favourites

import app.player8.PlayersStorage

class MyFavouritesStorages(
    private val myGamesRepository: DayInfoProvider,
    private val myTeamsRepository: MyTeamsRepository,
    private val myPlayersStorage: PlayersStorage,
) {
    fun getGamesRepository() = myGamesRepository
    fun getTeamsRepository() = myTeamsRepository
    fun getPlayersStorage() = myPlayersStorage
}
