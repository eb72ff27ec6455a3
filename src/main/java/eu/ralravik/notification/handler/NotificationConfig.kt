/*
 * Carries the values parsed from one push message: NotificationConfigFactory fills it from the
 * message type, its uiData, eventData and otherData JSON and the message id, and the dispatcher
 * passes it to a handler's isAccepted, isValid and process.
 */
package eu.ralravik.notification.handler

import app.image.ImageConfig
import app.sport.status.EventStageType

data class NotificationConfig(
    val type: String,
    val title: String,
    val body: String,
    val logoConfig: ImageConfig,
    val imageConfigIcon: ImageConfig,
    val imageConfigPicture: ImageConfig,
    val useBigPicture: Boolean,
    val urlClick: String,
    val settingTypeId: Int,
    val sportId: Int,
    val isDuel: Boolean,
    val eventId: String,
    val incidentId: String,
    val stageId: String,
    val stageType: EventStageType?,
    val parentProjectId: Int,
    val articleId: String,
    val msgTTS: String,
    val timestampMs: Long,
    val userHash: String,
    val notificationId: String,
    val pushLegacyClientUsed: Boolean,
) {
    companion object {
        val EMPTY_IMAGE_CONFIG = ImageConfig.EMPTY
    }
}
