/*
 * Toggles a player's favorite status across a push notification subscription and a local player
 * store. A player already in storage takes the removal path. Otherwise the add path checks the
 * limit, registers the push preference, inserts locally and then reads the notification settings
 * to pick the success result. Any step that fails logs a warning and returns NONE at once, so
 * later steps are skipped.
 */
package favorites2

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import app.push5.PushNotificationRepository
import config.ConfigFactory
import config.Settings2
import reporting.ErrorReporter
import persistence.insertPlayer
import app.player8.PlayersStorage as MyPlayersStorage
import app.player8.PlayerRecord as StoredPlayer

class PlayerFavoriteUseCaseImpl(
    private var pushNotificationRepository: PushNotificationRepository,
    private val resolverMultiplatform: ConfigFactory,
    private var systemNotificationEnabled: () -> Boolean,
    private val myPlayersStorage: MyPlayersStorage
) : MyPlayerFavoriteUseCase {

    /**
     * Acts as a toggle: a player not yet stored is added, and one that is stored is removed.
     * maxFavoriteLimit matters only on the add path.
     */
    override suspend fun addPlayer(playerId: String, participantId: Int, maxFavoriteLimit: Int): FavoriteResult {
        return if (!isPlayerFavorite(playerId)) {
            addPlayerWithLimit(playerId, participantId, maxFavoriteLimit)
        } else {
            removePlayer(playerId)
        }
    }

    private suspend fun addPlayerWithLimit(playerId: String, participantId: Int, maxFavoriteLimit: Int): FavoriteResult{
        // A stored count at or above the limit blocks the add. With a limit of 10 and 10 stored
        // players, the result is PLAYER_FAVORITE_LIMIT_REACHED. A failed fetch counts as zero
        // players, and a limit of 0 or less blocks every add.
        if (getFavoritePlayers().count() >= maxFavoriteLimit) {
            ErrorReporter.logWarning("MyPlayerFavoriteUseCaseImpl") { limitReachedMessage(playerId, maxFavoriteLimit) }
            return FavoriteResult.PLAYER_FAVORITE_LIMIT_REACHED
        }

        // The push preference is registered first, and the local insert runs only if it succeeds.
        // The id sent comes from mapPlayerId, so it is participantId only when no sport id
        // resolves.
        val pnsSuccess = pushNotificationRepository.updatePreference(NotificationEntityType.PLAYER, playerId, mapPlayerId(participantId), null, emptyMap<String, Any>())
        if (!pnsSuccess) {
            ErrorReporter.logWarning("MyPlayerFavoriteUseCaseImpl") { addPnsFailedMessage(playerId) }
            return FavoriteResult.NONE
        }
        ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { addedPnsMessage(playerId) }

        val localSuccess = myPlayersStorage.insertPlayer(StoredPlayer(playerId, participantId)).isSuccess
        if (!localSuccess) {
            ErrorReporter.logWarning("MyPlayerFavoriteUseCaseImpl") { addLocalFailedMessage(playerId) }
            return FavoriteResult.NONE
        }
        ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { addedLocalMessage(playerId) }

        return addPlayerWithNotificationCheck()
    }

    /**
     * The dialog result needs both the value returned by sync and the system setting to be true.
     * If either is false, the plain added result is returned and both flags are logged.
     */
    private suspend fun addPlayerWithNotificationCheck(): FavoriteResult {
        val enabledInTabNotificationOptions = pushNotificationRepository.sync()
        val enabled = systemNotificationEnabled.invoke()

        if (enabledInTabNotificationOptions && enabled) {
            ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { notificationsEnabledMessage() }
            return FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG
        } else {
            ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { notificationsDisabledMessage() }
            ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { notificationStatusMessage(enabled, enabledInTabNotificationOptions) }
        }
        return FavoriteResult.PLAYER_ADDED_TO_FAVORITES
    }

    private suspend fun removePlayer(playerId: String): FavoriteResult {
        // Unsubscribe runs first; if it fails, the storage step is not attempted.
        val pnsSuccess = pushNotificationRepository.unsubscribe(NotificationEntityType.PLAYER, playerId)
        if (!pnsSuccess) {
            ErrorReporter.logWarning("MyPlayerFavoriteUseCaseImpl") { removeFailedPnsMessage(playerId) }
            return FavoriteResult.NONE
        }
        ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { removedFromPnsMessage(playerId) }

        // Only the success of this storage call decides between NONE and
        // PLAYER_REMOVED_FROM_FAVORITES.
        val localSuccess = myPlayersStorage.fetchPlayerById(playerId).isSuccess
        if (!localSuccess) {
            ErrorReporter.logWarning("MyPlayerFavoriteUseCaseImpl") { removeFailedLocalMessage(playerId) }
            return FavoriteResult.NONE
        }
        ErrorReporter.logError("MyPlayerFavoriteUseCaseImpl") { removedFromLocalMessage(playerId) }

        return FavoriteResult.PLAYER_REMOVED_FROM_FAVORITES
    }

    /**
     * Falls back to an empty list when the fetch fails, so the result is never null.
     */
    suspend fun getFavoritePlayers(): List<StoredPlayer> =
        myPlayersStorage.fetchAllPlayers().getOrNull() ?: listOf()

    /**
     * A player counts as a favorite exactly when loading it by id returns a successful result.
     */
    suspend fun isPlayerFavorite(playerId: String): Boolean =
        myPlayersStorage.loadPlayerById(playerId).isSuccess

    /**
     * Uses the sport id from settings built for participantId. If there is no sport, participantId
     * itself is returned; for example, 5 with no sport yields 5.
     */
    private fun mapPlayerId(participantId: Int) =
         resolverMultiplatform.createFor(Settings2.forSport(participantId)).let { settings ->
             settings.sport?.id
        } ?: participantId

    /**
     * Log text builders, passed to ErrorReporter as lambdas, so each string is built only if the
     * reporter runs the lambda.
     */
    companion object {

        private fun limitReachedMessage(playerId: String, maxFavoriteLimit: Int) = "Player $playerId cannot be added to favorites: limit reached. Limit: $maxFavoriteLimit"

        private fun addPnsFailedMessage(playerId: String) = "Failed to add player $playerId to favorites in PNS"

        private fun addedPnsMessage(playerId: String) = "Player $playerId was added to favorites in PNS"

        private fun addLocalFailedMessage(playerId: String) = "Failed to add player $playerId to favorites in local storage"

        private fun addedLocalMessage(playerId: String) = "Player $playerId was added to favorites in local storage"

        private fun notificationsEnabledMessage() = "Check: Notifications are enabled"

        private fun notificationsDisabledMessage() = "Check: Notifications are disabled"

        private fun notificationStatusMessage(systemEnabled: Boolean, tabOptionEnabled: Boolean) = "System: $systemEnabled, General: $tabOptionEnabled"

        private fun removedFromPnsMessage(playerId: String) = "Player $playerId was removed from favorites in PNS"

        private fun removeFailedPnsMessage(playerId: String) = "Failed to remove player $playerId from favorites in PNS"

        private fun removedFromLocalMessage(playerId: String) = "Player $playerId was removed from favorites in local storage"

        private fun removeFailedLocalMessage(playerId: String) = "Failed to remove player $playerId from favorites in local storage"

    }
}
