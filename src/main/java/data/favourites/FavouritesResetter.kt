/*
 * Clears every kind of favourite in a fixed order: it starts MyGamesCache, refreshes the teams
 * storage on the main thread, clears the injected players and reloads SolnoBexStore
 * asynchronously.
 */
package data.favourites

import app.feature.SolnoBexStore
import app.feature.TabProvider
import app.feature.MyTeamsStorage
import eu.ralravik.RalraVik_cz.MyGamesCache

class FavouritesResetter(private val myPlayers: TabProvider) :
    MyPlayersStore {
    override fun resetAll() {
        MyGamesCache.start()
        MyTeamsStorage.getInstance().refreshOnMainThread()
        myPlayers.clearPlayers()
        SolnoBexStore.loadAsync()
    }
}
