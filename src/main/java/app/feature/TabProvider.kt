/*
 * Keeps the user's players in an in-memory map that is shared with a local cache and synced with a
 * remote player store, plus a separate staging map of remotely fetched players that can be merged
 * in later. Every operation that changes these maps launches a coroutine on the IO dispatcher and
 * runs under one mutex. Flags on LocalStore.Key.MY_PLAYERS pick the direction of each sync.
 * Construction and every LocalStore change for "myPlayers" start syncPlayers.
 */
package app.feature

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.player8.PlayersStorage as MyPlayersRepository
import app.player8.PlayerRecord
import app.user.LocalStore
import eu.ralravik.multiplatform.data.favourites.MyPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class TabProvider(
    private val myPlayersStorage: MyPlayersRepository,
    private val analytics: AnalyticsLogger,
    private val config: AppConfig
) {
    // This needs to be cache of known remote PLAYERS! -> players + remotePlayers
    private val remotePlayers = hashMapOf<String, MyPlayer>()

    /**
     * Registered in init, so every change LocalStore reports for "myPlayers" starts a new
     * syncPlayers run.
     */
    private val myPlayersListener: LocalStore.Listener = object : LocalStore.Listener(){
        override fun onChanged() {
            super.onChanged()
            syncPlayers()
        }
    }

    /**
     * A publishable key pushes the cached list to the store. Otherwise remote players are only
     * staged, not applied.
     */
    fun syncPlayers() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                if (LocalStore.Key.MY_PLAYERS.isPublishable()) {
                    uploadPlayers()
                } else {
                    loadRemotePlayers()
                }
            }
        }
    }

    private val mutex = Mutex()

    private val players = hashMapOf<String, MyPlayer>()
    /**
     * Shares the players map instance, so code that edits players must then call publishData or
     * loadData on this cache.
     */
    private val playersCache = MyPlayerStorage("myPlayers", players)

    /**
     * Must stay below mutex, players and playersCache: initializers run in declaration order, and
     * syncPlayers needs them set.
     */
    init {
        LocalStore.getInstance().addListener(myPlayersListener, "myPlayers")
        syncPlayers()
    }

    private suspend fun loadPlayers() {
        // Cleared first so stale ids vanish. A failed fetch leaves the map empty, and that empty
        // map is still published.
        players.clear()
        myPlayersStorage.fetchAllPlayers().getOrNull()?.forEach {
            players[it.id] = MyPlayer(it.id, it.sportId)
        }
        playersCache.publishData()
    }

    private suspend fun uploadPlayers() {
        players.clear()
        // The map is rebuilt from the cache alone before the whole list is saved.
        playersCache.loadData()
        myPlayersStorage.savePlayers(players.map { PlayerRecord(it.value.entityId, it.value.sportId) }, true)
        reportPlayersCount() // todo in context of mutex?
    }

    private suspend fun loadRemotePlayers() {
        remotePlayers.clear()
        myPlayersStorage.fetchAllPlayers().getOrNull()?.forEach {
            remotePlayers[it.id] = MyPlayer(it.id, it.sportId)
        }
    }

    fun flushPlayers() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                if (remotePlayers.isEmpty()) {
                    return@launch
                }
                // Strictly greater: with a limit of 50, 45 local plus 5 staged are saved, but 45
                // plus 10 drops the staged players unsaved.
                if (players.size + remotePlayers.size > config.features.myPlayersLimit) {
                    remotePlayers.clear()
                    return@launch
                } else {
                    // The remote save happens before the merge and publish, and staging is cleared
                    // last.
                    myPlayersStorage.savePlayers(remotePlayers.map { PlayerRecord(it.value.entityId, it.value.sportId) })
                    players.putAll(remotePlayers)
                    playersCache.publishData()

                    reportPlayersCount()

                    remotePlayers.clear()
                }
            }
        }
    }

    fun refreshPlayers() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                loadRemotePlayers()
            }
        }
    }

    fun handleFlagChange(){
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                if (LocalStore.Key.MY_PLAYERS.isLoadable()) {
                    loadPlayers()
                } else {
                    loadRemotePlayers()
                    // The flag is marked saved only in this branch, after staging remote players.
                    LocalStore.Key.MY_PLAYERS.markSaved()
                }
            }
        }
    }

    fun clearPlayers() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                players.clear()
                remotePlayers.clear()
                myPlayersStorage.refreshAllPlayers()
                reportPlayersCount()
            }
        }
    }

    fun reportPlayersCount(){
        CoroutineScope(Dispatchers.IO).launch {
            // Runs outside the mutex and logs only on a successful fetch; a null list counts as 0.
            val ref = myPlayersStorage.fetchAllPlayers()
            if (ref.isSuccess){
                val actualDataSize = ref.getOrNull()?.size
                analytics.logCount("my_players_count", actualDataSize?: 0)
            }
        }
    }

    fun trackPlayerToggle(entityId: String, sportId: Int, isAdd: Boolean){
        analytics
            .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PLAYER_ID, entityId)
            .trackUserProperty(if (isAdd) AnalyticsEvent.AnalyticsEventType.ADD_MY_PLAYERS else AnalyticsEvent.AnalyticsEventType.REMOVE_MY_PLAYERS)
    }

    fun updatePlayer(playerId: String, sportId: Int, isAdd: Boolean){
        // Each call launches its own coroutine, so the count is not ordered after the reload.
        handleFlagChange()
        trackPlayerToggle(playerId, sportId, isAdd)
        reportPlayersCount()
    }

    companion object
}
