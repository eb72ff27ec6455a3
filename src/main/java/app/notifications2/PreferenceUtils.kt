/*
 * Matches a stored preference to an entity by both its id and its mapped entity type, and converts
 * a nullable flag to 1, 0 or null.
 */
package app.notifications2

import eu.ralravik.multiplatform.libs.push.data.internal.Preference

fun Preference.matchesEntity(entityType: NotificationEntity): Boolean {
    return this.notificationEntityId == entityType.entityId && this.notificationEntityType == entityType.toNotificationEntityType()
}

fun Boolean?.toInteger(): Int? = this?.let { if (it) 1 else 0 }
