/*
 * Models banner events as a sealed kotlinx.serialization hierarchy, so a Json decoder picks the
 * subtype from the discriminator value set by each @SerialName, such as RENDER_SUCCESS. Every
 * event keeps its payload in one data property, and the payload classes are not BannerEvent
 * subtypes.
 */
package eu.ralravik.core.ui.adverts.revive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface BannerEvent {
    @Serializable
    @SerialName("RENDER_SUCCESS")
    data class RenderSuccess(val data: RenderSuccessData) : BannerEvent {
        @Serializable
        data class RenderSuccessData(
            val bannerId: Int,
            val zoneId: Int,
            val width: Int,
            val height: Int,
            val isResponsive: Boolean,
            val supportsTrackEvent: Boolean
        )
    }

    @Serializable
    @SerialName("LOADING_ERROR")
    data class LoadingError(val data: ErrorData) : BannerEvent

    @Serializable
    data class ErrorData(val errorMessage: String)

    /**
     * RequestStart, RequestSuccess, RequestError and NotFound all share the ZoneData payload and
     * differ only by discriminator name.
     */
    @Serializable
    @SerialName("REQUEST_START")
    data class RequestStart(val data: ZoneData) : BannerEvent
    @Serializable
    @SerialName("REQUEST_SUCCESS")
    data class RequestSuccess(val data: ZoneData) : BannerEvent
    @Serializable
    @SerialName("REQUEST_ERROR")
    data class RequestError(val data: ZoneData) : BannerEvent
    @Serializable
    @SerialName("NOT_FOUND")
    data class NotFound(val data: ZoneData) : BannerEvent
    @Serializable
    @SerialName("TRACK_EVENT")
    data class TrackEvent(
        val data: TrackEventData
    ) : BannerEvent {
        /**
         * The four nullable fields default to null, so a message may leave them out and still
         * decode.
         */
        @Serializable
        data class TrackEventData(
            val bannerId: Int,
            val zoneId: Int,
            val url: String,
            val eventName: String,
            val adCreativeId: Int? = null,
            val advertiserId: Int? = null,
            val bookmakerId: Int? = null,
            val affId: String? = null
        )
    }

    @Serializable
    data class ZoneData(val zoneName: Int, val zoneId: Int)
}
