/*
 * Sends the user's players to the push notification service as player preferences. Only when that
 * call returns Success are the same players stored locally and the platform callback run. Just the
 * first limit players are sent and stored, so both sides receive the same subset. On any other
 * result nothing is saved and the callback is not called.
 */
package ixrera

import app.player8.PlayerRecord
import app.player8.PlayersStorage
import app.push5.PushNotificationRepository
import app.push5.SyncResult
import app.search.PlayersSync
import eu.ralravik.multiplatform.data.favourites.MyPlayer
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings

class PushPlayersSync(
    private val pushNotificationRepository: PushNotificationRepository,
    private val myPlayersStorage: PlayersStorage,
    private val platformAfterSaveCallback: () -> Unit,
    private val limit: Int
) : PlayersSync {

    override suspend fun syncPlayers(players: List<MyPlayer>) {
        // With five players and a limit of 3, players four and five are neither sent nor saved; a
        // limit of 0 sends an empty list.
        val limitedPlayers = players.take(limit)
        limitedPlayers.map {
            Preference(
                notificationEntityType = NotificationEntityType.PLAYER,
                notificationEntityId = it.entityId,
                settings = Settings(sportId = it.sportId)
            )
        }.let {
            when (pushNotificationRepository.replaceEntities(it)) {
                SyncResult.Success -> {
                    limitedPlayers.map {
                        PlayerRecord(
                            id = it.entityId,
                            sportId = it.sportId
                        )
                    }.let {
                        myPlayersStorage.savePlayers(it)
                        platformAfterSaveCallback.invoke()
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
