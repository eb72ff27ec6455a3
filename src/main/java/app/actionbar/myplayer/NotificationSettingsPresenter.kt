package app.actionbar.myplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Gives the state of the notification bell of one entity (an event or a player).
 */
interface NotificationSettingsPresenter {

    /** The bell's state for [eventId], emitted again whenever its notification settings change. */
    suspend fun filter(eventId: String, scope: CoroutineScope): Flow<NotificationItemState>
}
