/*
 * Resolves notification settings from stored preferences for events, templates and players. Each
 * result carries whether a matching preference exists and its push flag, false when none matches.
 * Template and player lookups share findState, matching on entity type and id; event lookup
 * prefers its own SPECIFIC entry and falls back to a participant's template.
 */
package app.push.prefs

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import notifications5.NotificationsSettings
import push.settings.isPushEnabled

private fun findState(
    prefs: List<Preference>,
    type: NotificationEntityType,
    id: String,
): NotificationsSettings {
    val pref: Preference? = prefs.firstOrNull { it.notificationEntityType == type && it.notificationEntityId == id }
    return NotificationsSettings(
        pref != null,
        pref?.isPushEnabled ?: false
    )
}

fun List<Preference>.eventState(
    eventId: String,
    participantIds: List<String>
): NotificationsSettings {

    val pref: Preference? = firstOrNull { it.notificationEntityType == NotificationEntityType.SPECIFIC && it.notificationEntityId == eventId }
    // there could be multiple matching template preferences, the first one is used as a reference
    val templateToSearchIn = filter { it.notificationEntityType == NotificationEntityType.TEMPLATE }
    // Order follows the preference list, not participantIds: with templates for p2 then p1 stored
    // in that order, p2's template is picked even when participantIds is [p1, p2].
    val template = templateToSearchIn.firstOrNull { t -> participantIds.contains(t.notificationEntityId) }
    val prefFound = pref != null || template != null
    return NotificationsSettings(
        prefFound,
        when {
            pref != null -> pref.isPushEnabled
            template != null -> template.isPushEnabled
            else -> false
        }
    )
}

fun List<Preference>.templateState(
    participantId: String,
): NotificationsSettings {
    return findState(this, NotificationEntityType.TEMPLATE, participantId)
}

fun List<Preference>.playerState(
    playerId: String,
): NotificationsSettings {
    return findState(this, NotificationEntityType.PLAYER, playerId)
}
