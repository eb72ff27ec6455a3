/*
 * Describes what the notifications dialog is opened for: a match with optional home and away
 * sides, a single notification participant, or a player.
 */
package app.notifications3

import duel.detail.EventParticipant
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant

sealed class NotificationsDialogEvent {

    /**
     * Either side may be null; the header mapper then shows an empty single entry for it.
     */
    data class DialogEvent(
        val homeParticipant: EventParticipant?,
        val awayParticipant: EventParticipant?
    ) : NotificationsDialogEvent()

    data class DialogParticipant(
        val participant: NotificationParticipant
    ) : NotificationsDialogEvent()

    data class DialogPlayer(
        val player: NotificationPlayer
    ) : NotificationsDialogEvent()
}
