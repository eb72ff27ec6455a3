/*
 * Serializable payload whose fields all have defaults for absent keys; the boolean
 * legacyClientUsed defaults to true.
 */
package eu.ralravik.notification.handler

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationOtherData(
    val projectId: Int = 0,
    val articleId: String = "",
    val tts: String = "",
    val timestampMs: Long = 0L,
    val userHash: String = "",
    val legacyClientUsed: Boolean = true,
    val bodyAlt: String = "",
)
