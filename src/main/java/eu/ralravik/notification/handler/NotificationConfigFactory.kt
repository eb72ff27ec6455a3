/*
 * Turns a raw push message into a NotificationConfig by taking the type from the data map,
 * decoding three JSON strings, filling gaps from the message's notification part and universal
 * link, and sizing the photo for the large icon and the display. Any SerializationException is
 * reported to the optional error handler and yields null.
 */
package eu.ralravik.notification.handler

import app.errors.ErrorHandler
import eu.ralravik.core.mobileServices.push.NotificationWrapper
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.serialization.SerializationException
import image.ImageResolver
import app.image.ImageConfig
import app.image.ImageSize
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.sport.status.EventStageType

class NotificationConfigFactory(private val nonFatalReporter: ErrorHandler?) {
    fun createConfig(
        remoteMessageWrapper: RemoteMessageWrapper,
        largeIconWidth: Int,
        displayWidth: Int,
    ): NotificationConfig? {
        val data = remoteMessageWrapper.data
        // A message without "type" becomes INFO only if its "message-type" is "firebase";
        // otherwise the method returns null before any JSON is parsed, e.g.
        // {"message-type":"firebase"} gives INFO and an empty map gives null.
        val type = data[DATA_TYPE] ?: if (data[DATA_MESSAGETYPE] == "firebase") {
            TYPE_INFO
        } else {
            return null
        }
        val json = Json(builderAction = ::jsonConfig)
        return try {
            val uiData = json.decodeFromString(NotificationUiData.serializer(), data[DATA_UIDATA] ?: "{}").let {
                mergeNotificationWrapper(it, remoteMessageWrapper.notification)
            }.let {
                applyUniversalLink(it, data)
            }
            val eventData = json.decodeFromString(NotificationEventData.serializer(), data[DATA_EVENTDATA] ?: "{}")
            val otherData = json.decodeFromString(NotificationOtherData.serializer(), data[DATA_OTHERDATA] ?: "{}")

            // Parsed after the merge, so a photo URL from the notification part is used when
            // uiData has none.
            val image = parseMultiResolutionImage(uiData.imgPhoto)
            val title = uiData.title
            // A non-empty bodyAlt in otherData replaces the uiData body, which may itself come
            // from the notification part.
            val body = otherData.bodyAlt.ifEmpty { uiData.body }

            val logoConfig = createLogoConfig(uiData.imgLogo)
            // The same photo is resolved twice, once for the large-icon width and once for the
            // display width.
            val imageConfigIcon = createImageConfig(image, largeIconWidth)
            val imageConfigPicture = createImageConfig(image, displayWidth)
            val useBigPicture = uiData.useBigPicture
            val urlClick = uiData.urlClick

            val settingTypeId = eventData.settingTypeId
            val sportId = eventData.sportId
            val isDuel = eventData.isDuel
            val eventId = eventData.eventId
            val incidentId = eventData.incidentId
            val stageId = eventData.stageId
            val stageType = EventStageType.fromId(eventData.stageType)

            val parentProjectId = otherData.projectId
            val articleId = otherData.articleId
            val msgTTS = otherData.tts
            val timestampMs = otherData.timestampMs
            val userHash = otherData.userHash
            val pushLegacyClientUsed = otherData.legacyClientUsed

            val messageId = remoteMessageWrapper.messageId ?: ""
            NotificationConfig(
                type,
                title,
                body,
                logoConfig,
                imageConfigIcon,
                imageConfigPicture,
                useBigPicture,
                urlClick,
                settingTypeId,
                sportId,
                isDuel,
                eventId,
                incidentId,
                stageId,
                stageType,
                parentProjectId,
                articleId,
                msgTTS,
                timestampMs,
                userHash,
                messageId,
                pushLegacyClientUsed,
            )
        } catch (exception: SerializationException) {
            // Only SerializationException is caught and reported; other exceptions propagate to the caller.
            nonFatalReporter?.onError(exception)
            null
        }
    }

    /**
     * Yields EMPTY when there is no image, the resolver finds nothing for maxWidth, or the chosen
     * path is null or empty; otherwise a single-image config holding that one URL.
     */
    private fun createImageConfig(image: MultiResolutionImage?, maxWidth: Int): ImageConfig {
        if (image == null) {
            return ImageConfig.EMPTY
        }
        return ImageResolver()
            .resolve(maxWidth, image)?.let { notificationImage ->
                notificationImage.path.takeIf { it.orEmpty().isNotEmpty() }
            }?.let { url ->
                ImageConfig(
                    ImageSize.SINGLE_IMAGE,
                    listOf(url),
                )
            } ?: ImageConfig.EMPTY
    }

    private fun createLogoConfig(logo: NotificationUiData.NotificationImageLogo?): ImageConfig {
        if (logo == null) return ImageConfig.EMPTY
        val layout = ImageSize.fromId(logo.layout)
        // The logo images are kept only when the layout chosen from the layout id accepts their
        // count; otherwise EMPTY is returned.
        val areLogosValid = layout.accepts(logo.images.size)
        if (areLogosValid) {
            return ImageConfig(layout, logo.images)
        }
        return ImageConfig.EMPTY
    }

    /**
     * Keys are widths as strings and keys that do not parse as Int are skipped, so
     * {"120":"a","x":"b"} adds one image at width 120; a null or empty map gives null, which
     * createImageConfig turns into EMPTY.
     */
    private fun parseMultiResolutionImage(map: Map<String, String>?): MultiResolutionImage? {
        if (map.isNullOrEmpty()) return null
        val builder = MultiResolutionImage.Builder()
        map.forEach { (key, value) ->
            key.toIntOrNull()?.let {
                builder.setWidth(it)
                builder.addImageForWidth(value)
            }
        }
        return builder.build()
    }

    /**
     * Fills the empty title, body and photo of the uiData from the notification wrapper.
     */
    private fun mergeNotificationWrapper(
        data: NotificationUiData,
        wrapper: NotificationWrapper?
    ) = if (wrapper == null) data else data.copy(
        title = wrapper.title.takeIf { data.title == "" } ?: data.title,
        body = wrapper.body.takeIf { data.body == "" } ?: data.body,
        imgPhoto = wrapper.imageUrl
            .takeIf { data.imgPhoto == null }
            .let {
                // A notification-part image is used only when uiData has no photo and is stored
                // under key "1", so parseMultiResolutionImage treats it as a width-1 image; in
                // that case useBigPicture is also forced to true.
                if (it != null) mapOf("1" to it.toString()) else null
            } ?: data.imgPhoto,
        useBigPicture = if (wrapper.imageUrl != null && data.imgPhoto == null) true else data.useBigPicture
    )

    /**
     * Only for "firebase" messages, and only while urlClick is empty, is the "universal-link"
     * value copied in; a missing key leaves urlClick empty, and a missing message-type leaves the
     * data unchanged.
     */
    private fun applyUniversalLink(
        data: NotificationUiData,
        dataMap: Map<String, String>
    ) = if (!dataMap[DATA_MESSAGETYPE].equals("firebase")) data else data.copy(
        urlClick = dataMap[DATA_UNIVERSAL_LINK]
            .takeIf { data.urlClick == "" }
            ?: data.urlClick
    )

    companion object {
        private const val DATA_TYPE = "type"
        private const val DATA_MESSAGETYPE = "message-type"
        private const val TYPE_INFO = "INFO"
        private const val DATA_UIDATA = "uiData"
        private const val DATA_EVENTDATA = "eventData"
        private const val DATA_OTHERDATA = "otherData"
        private const val DATA_UNIVERSAL_LINK = "universal-link"

        /** Configures the JSON parser used for the message data. */
        private fun jsonConfig(builder: JsonBuilder) {
            // Without this, a key in the payload JSON that the data classes do not declare would
            // throw and the message would be dropped.
            builder.ignoreUnknownKeys = true
        }
    }
}
