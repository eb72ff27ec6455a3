/*
 * Keeps push-subscription state in step with favourites. Once a monitor attaches, it launches
 * three coroutines in the given scope that watch favourite games, teams and players. Each new set
 * is forwarded to the matching StateObserver notify method. Games are collected through
 * SyncJobCollector, teams through the team sync flow, and players are mapped to sport and entity
 * id pairs first.
 */
package app.di

import app.push5.StateObserver
import data.favourites.MyFavouritesStorages
import data.favourites.toSyncFlow
import data.favourites.toTeamSyncFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pushsubscription.SportIdToEntityId as SportEntityId

class SyncJob(private val scope: CoroutineScope, private val repository: MyFavouritesStorages) : StateObserver() {
    /**
     * Each attach launches three more collectors in scope, and nothing here cancels the ones
     * started earlier.
     */
    override fun onMonitorAttached() {
        scope.launch {
            repository.getGamesRepository().all
                .toSyncFlow()
                .collect(SyncJobCollector(this@SyncJob))
        }
        scope.launch {
            repository.getTeamsRepository().teamIds
                .toTeamSyncFlow()
                .collect { notifyTeamsChanged(it) }
        }
        scope.launch {
            // Players are reduced to a set of sport id and player id pairs, so duplicates collapse
            // and order is dropped before notifying. For example, two entries with sport 1 and id
            // 5 become one pair.
            repository.getPlayersStorage().observeAllPlayers()
                .map { it.map { player -> SportEntityId(player.sportId, player.id) }.toSet() }
                .collect { notifyPlayersChanged(it) }
        }
    }

    /** A new set of favourite game ids from the games storage. */
    fun onSetChanged(value: Set<EventId>) = notifyGamesChanged(value)
}
