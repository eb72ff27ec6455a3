package app.di

import app.push5.StateObserver
import data.favourites.MyFavouritesStorages
import data.favourites.toSyncFlow
import data.favourites.toTeamSyncFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pushsubscription.SportIdToEntityId as SportEntityId

/**
 * Starts one collector per favourites source when a monitor attaches; each runs in the given
 * scope, so they stop only when that scope is cancelled.
 */
class SyncJob(private val scope: CoroutineScope, private val repository: MyFavouritesStorages) : StateObserver() {
    override fun onMonitorAttached() {
        scope.launch {
            repository.gamesRepository.getAll()
                .toSyncFlow()
                .collect(AllItemsSubscriber(this@SyncJob))
        }
        scope.launch {
            repository.teamsRepository.observeTeams()
                .toTeamSyncFlow()
                .collect { notifyTeamsChanged(it) }
        }
        scope.launch {
            repository.playersStorage.observePlayers()
                .map { it.map { player -> SportEntityId(player.sportId(), player.id()) }.toSet() }
                .collect { notifyPlayersChanged(it) }
        }
    }
}
