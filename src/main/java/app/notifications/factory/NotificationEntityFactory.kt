package app.notifications.factory

import app.push.prefs.eventState
import app.push.prefs.playerState
import app.push.prefs.templateState
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import notifications5.NotificationsSettings

/**
 * The notification state of one entity (an event, a participant or a player) read from the stored
 * push preferences, as the action bar's bell item shows it.
 */
object NotificationEntityFactory {
    fun ofEvent(participants: List<Preference>, entityId: String, entityParticipants: List<String>): NotificationsSettings =
        participants.eventState(entityId, entityParticipants)

    fun ofParticipant(participants: List<Preference>, participantId: String): NotificationsSettings =
        participants.templateState(participantId)

    fun ofPlayer(players: List<Preference>, playerId: String): NotificationsSettings =
        players.playerState(playerId)
}
