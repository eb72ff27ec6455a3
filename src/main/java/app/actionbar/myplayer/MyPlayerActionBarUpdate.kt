/*
 * Keeps the favorite star (item 14) and notification bell (item 15) of an action bar in step with
 * flows of player state. Each public method suspends while collecting its flow into a private
 * FlowCollector that rewrites one item through updateItemContent on every emission.
 */
package app.actionbar.myplayer

import actionbar.ActionBarItem
import actionbar.ActionBarPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import playerflow.observeIsMyPlayer
import app.player8.PlayersStorage as MyPlayersStorage

class MyPlayerActionBarUpdate(
    private val myPlayersStorage: MyPlayersStorage,
    private val actionBarIconUpdateState: NotificationSettingsPresenter
) {

    /**
     * Updates the ActionBar favorite star for the player.
     */
    suspend fun updateActionBarIcon(participantId: String, actionBar: ActionBarPresenter) {
        // collect suspends for as long as the flow keeps emitting, so this call does not return
        // while observation continues; each Boolean sets only the item's selected flag.
        myPlayersStorage.observeIsMyPlayer(participantId)
            .collect(FavoriteFlagCallback(actionBar))
    }

    /**
     * Updates the ActionBar notification icon for the player.
     */
    suspend fun updateActionBarIconWithScope(participantId: String, actionBar: ActionBarPresenter, scope: CoroutineScope) {
        // The flow obtained for this player and scope is collected the same way, with each state
        // updating the bell item.
        actionBarIconUpdateState.a(participantId, scope)
            .collect(NotificationCallback(actionBar))
    }

    /**
     * Callback updating the ActionBar favorite star.
     */
    private class FavoriteFlagCallback(val actionBar: ActionBarPresenter) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyFavoriteState(value)
        }

        private suspend fun applyFavoriteState(isMyPlayer: Boolean) {
            // 14 is the favorite item
            actionBar.updateItemContent(14) {
                it.copy(selected = isMyPlayer)
            }
        }
    }

    /**
     * Callback updating the ActionBar notification bell.
     */
    private class NotificationCallback(val actionBar: ActionBarPresenter) : FlowCollector<NotificationState> {
        override suspend fun emit(value: NotificationState) {
            applyNotificationState(value)
        }

        private suspend fun applyNotificationState(notificationState: NotificationState) {
            // 15 is the notification item
            actionBar.updateItemContent(15) {
                copyWithPlayer(notificationState, it)
            }
        }

        private fun copyWithPlayer(notificationState: NotificationState, button: ActionBarItem.Button): ActionBarItem.Button {
            // Only visible and selected change; every other field of the button is kept by copy.
            return button.copy(
                visible = notificationState.visible,
                selected = notificationState.selected
            )
        }
    }
}
