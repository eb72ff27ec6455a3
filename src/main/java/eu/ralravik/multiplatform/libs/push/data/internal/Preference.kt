/*
 * Serializable preference keyed by a NotificationEntityType, with the entity id and Settings
 * defaulting to null so that only the type is required.
 */
package eu.ralravik.multiplatform.libs.push.data.internal

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import kotlinx.serialization.Serializable

@Serializable
data class Preference(
    val notificationEntityType: NotificationEntityType,
    val notificationEntityId: String? = null,
    val settings: Settings? = null)
