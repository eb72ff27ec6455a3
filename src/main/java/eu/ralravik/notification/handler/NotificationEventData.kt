/*
 * Serializable event payload; each field has a default, so input missing a key still decodes using
 * that default.
 */
package eu.ralravik.notification.handler

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationEventData(
    val settingTypeId: Int = 0,
    val sportId: Int = 0,
    val isDuel: Boolean = false,
    val eventId: String = "",
    val incidentId: String = "",
    val stageId: String = "",
    val stageType: Int = 0,
)
