/*
 * Ties a stored player list to push subscriptions. watchPlayer turns storage observation into a
 * subscribed/not flag, and onNotificationToggle runs a two-stage toggle. In the first stage,
 * toggleNotificationLimited changes storage under a configured cap and reports the re-read state
 * through a callback. In the second, launchToggleJob mirrors that state into the subscription
 * repository and shows a snackbar. Both stages launch in the caller's scope, so cancelling it
 * stops either one, and when enabling, updateNotifications reads one subscription snapshot to
 * decide whether the snackbar offers the notifications dialog.
 */
package app.favorites2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import app.feature.TabProvider
import app.feature.ResourceIds2
import app.feature.ViewIds

import app.player8.PlayerRecord
import app.player8.PlayersStorage

import app.push.prefs.playerState

import app.push5.PushSettingsRepository
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.push3.NotificationChannelManager
import translation.StringResolver
import app.notificationdialog.NotificationsDialogLauncher
import config.ConfigFactory
import config.Settings2
import app.config.AppConfig
import app.analytics2.AnalyticsEvent
import app.feature.DialogFactory

import androidx.fragment.app.FragmentActivity

import android.view.View

import com.google.android.material.snackbar.Snackbar

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType

class PlayerNotificationController(
    var myPlayersStorage: PlayersStorage,
    var myPlayers: TabProvider,
    var generalNotificationsRepository: PushSettingsRepository,
    var notificationsSettingsRepository: NotificationSubscriptionRepository,
    var notificationManagerWrapper: NotificationChannelManager,
    var translate: StringResolver,
    private val notificationDialogLauncher: NotificationsDialogLauncher,
    private val resolverMultiplatform: ConfigFactory,
    private val config: AppConfig
) {

    /**
     * Поток, превращающий сохранённого игрока (или его отсутствие) в Boolean.
     */
    private class PlayerNotificationFlow(private val flow: Flow<PlayerRecord?>) : Flow<Boolean> {
        /**
         * Each collection of this flow collects the storage flow anew and passes every record
         * through the adapter below.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(NonNullFilter(collector))
        }

        private class NonNullFilter(private val collector: FlowCollector<Boolean>) : FlowCollector<PlayerRecord?> {
            /**
             * Every upstream value is forwarded and none is dropped: a record becomes true and
             * null becomes false, so the same Boolean is emitted again when a present record
             * changes.
             */
            override suspend fun emit(value: PlayerRecord?) {
                collector.emit(value != null)
            }
        }
    }

    /**
     * Реактивно наблюдает за подпиской игрока через [myPlayersStorage].
     */
    fun watchPlayer(playerId: String): Flow<Boolean> {
        val flow = myPlayersStorage.observePlayer(playerId)
        return PlayerNotificationFlow(flow)
    }

    /**
     * Переключает уведомления игрока с лимитом.
     * @param callback вызывается с новым состоянием подписки.
     */
    fun toggleNotificationLimited(
        playerId: String,
        i1: Int,
        coroutineScope: CoroutineScope,
        dialogFactory: DialogFactory,
        callback: (Boolean) -> Unit
    ) {
        coroutineScope.launch {
            // A failed load means the player is not stored yet, so this branch adds the player; a
            // successful load takes the else branch.
            val state = myPlayersStorage.loadPlayerById(playerId)
            if (!state.isSuccess) {
                val maxPlayers = config.limits().maxPlayerNotifications()
                // A failed fetch counts as 0 stored players, so the cap cannot block an add in
                // that case. With a cap of 10, 10 stored players show the dialog and 9 let the
                // save go on.
                val subscribedCount = myPlayersStorage.fetchAllPlayers().getOrNull()?.size ?: 0
                if (subscribedCount >= maxPlayers) {
                    // The limit message is formatted with the cap, and the callback is not invoked
                    // on this path, so no subscription work follows.
                    dialogFactory.showDialog(
                        null,
                        String.format(translate.getTranslation(ResourceIds2.playerLimitReached), maxPlayers),
                        translate.getTranslation(ResourceIds2.dialogConfirm),
                        null,
                        { dialog, _ -> dialog.dismiss() },
                        null,
                    )
                    return@launch
                }
                // Stored with the caller's i1, which is also passed to the tab provider and,
                // through onNotificationToggle, resolved into the sport id for the subscription.
                myPlayersStorage.savePlayers(listOf(PlayerRecord(playerId, i1)), replace = false)
            } else {
                myPlayersStorage.fetchPlayerById(playerId)
            }
            // The state is re-read instead of inferred from the branch taken, so the tab provider
            // and the callback report what storage holds after the save or fetch.
            val updated = myPlayersStorage.loadPlayerById(playerId).isSuccess
            myPlayers.updatePlayer(playerId, i1, updated)
            // Runs inside this coroutine, so any work the callback launches starts only after
            // storage has been updated.
            callback(updated)
        }
    }

    /**
     * Переключает игрока через [toggleNotificationLimited] и затем запускает [launchToggleJob] с новым состоянием.
     */
    fun onNotificationToggle(
        player: NotificationPlayer,
        i1: Int,
        fragmentActivity: FragmentActivity,
        coroutineScope: CoroutineScope,
        dialogFactory: DialogFactory,
    ) {
        val currentPlayerId = player.id
        // Subscription changes happen only after the storage stage reports its new state; if the
        // cap blocks the add, nothing in the callback runs.
        toggleNotificationLimited(currentPlayerId, i1, coroutineScope, dialogFactory) { newState ->
            launchToggleJob(
                coroutineScope,
                i1,
                currentPlayerId,
                player,
                fragmentActivity,
                newState,
            )
        }
    }

    /**
     * Запускает корутину для переключения уведомлений.
     */
    private fun launchToggleJob(
        coroutineScope: CoroutineScope,
        i1: Int,
        s: String,
        player: NotificationPlayer,
        fragmentActivity: FragmentActivity,
        z: Boolean,
    ) {
        coroutineScope.launch {
            if (!z) {
                // false means the player is no longer stored, so the player's PLAYER entry is
                // updated by id, and a short snackbar confirms that notifications are off.
                notificationsSettingsRepository.updateEntityType(NotificationEntityType.PLAYER, s)
                Snackbar.make(
                    fragmentActivity.findViewById<View>(ViewIds.snackbarAnchor),
                    translate.getTranslation(ResourceIds2.playerNotificationsDisabled),
                    Snackbar.LENGTH_SHORT,
                ).setAnchorView(fragmentActivity.findViewById<View>(ViewIds.snackbarAnchor)).show()
            } else {
                // The resolved id, not the raw i1, goes into both the subscription entity and the
                // dialog later opened from the snackbar.
                val sportId = resolveId(i1)
                notificationsSettingsRepository.subscribe(
                    NotificationEntity.PlayerEntity(s, sportId, player),
                )
                // Throws CancellationException if the scope was cancelled during subscribe, so no
                // snackbar is built for an activity whose scope has ended.
                ensureActive()
                updateNotifications(player, sportId, fragmentActivity)
            }
        }
    }

    /**
     * Открывает диалог уведомлений игрока.
     */
    private fun showPlayerToast(
        fragmentActivity: FragmentActivity,
        i1: Int,
        player: NotificationPlayer,
        view: View
    ) {
        val sportId = i1
        // Opens with no event or participant, only the selected player, and is tagged PLAYER_TOAST
        // for analytics.
        notificationDialogLauncher.show(
            activity = fragmentActivity,
            sportId = sportId,
            eventId = null,
            selectedParticipant = null,
            selectedPlayer = player,
            feature = AnalyticsEvent.FeatureType.PLAYER_TOAST,
        )
    }

    /**
     * Определяет sport ID через [resolverMultiplatform]; если его нет, возвращает исходный.
     */
    private fun resolveId(i1: Int): Int {
        val sport = resolverMultiplatform.createFor(Settings2.forSport(i1)).sport
        // For example, if no sport is resolved for 7, then 7 itself is returned.
        return sport?.id ?: i1
    }

    /**
     * Показывает snackbar о включённых уведомлениях игрока; при активной подписке
     * и разрешённых уведомлениях добавляет действие открытия диалога.
     */
    suspend fun updateNotifications(
        player: NotificationPlayer,
        i1: Int,
        fragmentActivity: FragmentActivity,
    ) {
        val currentPlayerId = player.id
        // first() suspends until the subscriptions flow emits once and then stops collecting, so
        // the check below uses one snapshot, not live updates.
        val allSubscriptions = notificationsSettingsRepository.observeSubscriptions().first()
        val state = allSubscriptions.playerState(currentPlayerId)
        val root = fragmentActivity.findViewById<View>(ViewIds.snackbarAnchor)
        val snack = Snackbar.make(root, translate.getTranslation(ResourceIds2.playerNotificationsEnabled), Snackbar.LENGTH_LONG)
            .setAnchorView(root)
        // The same "enabled" message is shown in both branches; only a subscribed player for whom
        // isTeamNotificationsEnabled returns true gets the settings action.
        if (state.isSubscribed) {
            if (isTeamNotificationsEnabled(generalNotificationsRepository, notificationManagerWrapper)) {
                snack.setAction(translate.getTranslation(ResourceIds2.notificationSettings)) {
                    showPlayerToast(fragmentActivity, i1, player, it)
                }
            }
            snack.show()
        } else {
            snack.show()
        }
    }
}
