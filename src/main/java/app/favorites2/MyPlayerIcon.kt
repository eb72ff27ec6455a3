/*
 * Shows a player's notification toggle as a favorite action and keeps it in step with the
 * controller's per-player state. The selected state comes from the flow returned by watchPlayer,
 * and the caller's initialNotificationState is shown until that flow emits. A click looks up the
 * hosting activity and passes the player, sport id, dialog factory and a coroutine scope tied to
 * this composition to onNotificationToggle.
 */
package app.favorites2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.feature.DialogFactory
import app.ui.actions.FavoriteActionsComponent
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import ui.theme.LsTheme

@Composable
fun MyPlayerIcon(
    myPlayerUseCase: PlayerNotificationController,
    sportId: Int,
    player: NotificationPlayer,
    dialogFactory: DialogFactory,
    initialNotificationState: Boolean
) {
    LsTheme {
        // Keying on the player id discards the collected state and the remembered scope and
        // callback when a different player is passed, so one player's state never carries over to
        // another.
        key(player.id) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val playerNotificationStateFlow = myPlayerUseCase.watchPlayer(player.id)
            // Until the flow emits its first value, the icon shows initialNotificationState.
            val notificationState by playerNotificationStateFlow.collectAsState(initialNotificationState)

            FavoriteActionsComponent.favoriteActions(
                isSelected = notificationState,
                onFavoriteClick = remember(context, myPlayerUseCase, player, sportId, coroutineScope, dialogFactory) {
                    {
                        // If no activity is found for the context, the click does nothing.
                        context.findActivity()?.let { activity ->
                            myPlayerUseCase.onNotificationToggle(
                                player = player,
                                i1 = sportId,
                                fragmentActivity = activity,
                                coroutineScope = coroutineScope,
                                dialogFactory = dialogFactory
                            )
                        }
                    }
                }
            )
        }
    }
}
