/*
 * Turns each sport and entity pair into one Preference of the given type, with the sport id in its
 * Settings.
 */
package pushsubscription

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings

fun Set<SportIdToEntityId>.toPreferences(type: NotificationEntityType) = map {
    Preference(type, it.entityId, Settings(sportId = it.sportId))
}
