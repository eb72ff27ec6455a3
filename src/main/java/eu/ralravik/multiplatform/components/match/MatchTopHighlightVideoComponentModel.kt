/*
 * Describes a top highlight video for a match and converts it into a video loading model when
 * needed. buildVideoLoading reuses the video id and title and adds analytics built from the
 * caller's event id and settings section. The player mode is always fullscreen and the placement
 * is always body.
 */
package eu.ralravik.multiplatform.components.match

import app.analytics2.AnalyticsEvent

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

import video.VideoAnalytics

data class MatchTopHighlightVideoComponentModel(
    val title: String,
    val subtitle: String,
    val videoId: String,
    val image: ImageSource,
    override val configuration: Configuration = Configuration(
        showInSummary = false
    ),
    val playImage: Int? = null
) : UIComponentModel {
    /**
     * Each call builds a new model. The caller must supply eventId and section, because the
     * component stores neither.
     */
    fun buildVideoLoading(
        eventId: String,
        section: AnalyticsEvent.SettingsSection
    ): VideoLoadingComponentModel {
        return VideoLoadingComponentModel(
            videoId,
            MediaMetaDataComponentModel("", title, ""),
            VideoAnalytics(
                mapOf(
                    AnalyticsEvent.AnalyticsParam.EVENT_ID to eventId,
                    AnalyticsEvent.AnalyticsParam.SECTION to section.name
                ),
                VideoAnalytics.PlayerMode.Fullscreen,
                VideoAnalytics.Placement.Body
            )
        )
    }

    data class Configuration(
        val showInSummary: Boolean
    )
}
