/*
 * Holds the data for one match highlight video and builds the loading model that starts its
 * playback.
 */
package eu.ralravik.multiplatform.components.match

import app.analytics2.AnalyticsEvent
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentCommentaryComponentModel
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import video.VideoConfiguration

/**
 * Unlike MatchHighlightComponentModel, this holds a videoId rather than a url and playImage is
 * nullable. createLoadingModel passes videoId through unchanged and fills the metadata with only
 * the title, leaving its first and last text slots as empty strings. The section goes into the
 * analytics map as section.name, not as the object, and the layout is fixed to Body.
 */
data class MatchHighlightVideoComponentModel(
    val videoId: String,
    val title: String,
    val subtitle: String,
    val time: String?,
    val participantId: String?,
    val participantImage: AssetsBoundingBoxComponentModel?,
    val incidentResource: IncidentCommentaryComponentModel?,
    val image: ImageSource,
    val playImage: Int?,
) : EmptyConfigUIComponentModel{
    // Fullscreen loading model for this video, tagged with the event id and section.
    fun createLoadingModel(eventId: String, section: AnalyticsEvent.SettingsSection) = VideoLoadingComponentModel(
        videoId,
        MediaMetaDataComponentModel(
            "",
            title,
            ""
        ),
        VideoConfiguration(
            mapOf(
                AnalyticsEvent.AnalyticsParam.EVENT_ID to eventId,
                AnalyticsEvent.AnalyticsParam.SECTION to section.name,
            ),
            VideoConfiguration.Display.Fullscreen,
            VideoConfiguration.Layout.Body,
        )
    )
}
