/*
 * Turns a loaded video result into a VideoViewState. A NewsVideoModel becomes a playable component
 * with DASH and HLS streams, DRM data, subtitles, formatted duration and ad tags. A NewsVideoError
 * becomes an error component whose reason comes from its status code, and any other model becomes
 * an error with reason OTHER. Every branch shares metadata built from the constructor values, and
 * the cover flag picks placement and position for all of them.
 */
package news.video

import app.article.model.ErrorModel
import app.config.ComponentConfiguration
import app.config.ComponentConfiguration.Placement
import app.config.ComponentConfiguration.Position
import app.draw.VideoErrorReason
import app.tab.ViewEvents
import app.time4.DefaultDurationFormatter
import app.time4.DurationFormatter
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.VideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadedComponentModel
import eu.ralravik.multiplatform.repository.model.news.NewsVideoError
import eu.ralravik.multiplatform.repository.model.news.NewsVideoModel

class VideoState(
    private val videoId: String,
    private val thumbnail: String,
    private val altText: String,
    private val source: String,
    private val isCover: Boolean,
    private val videoDurationFormatter: DurationFormatter = DefaultDurationFormatter()
) : VideoStateFactory {

    override fun data(
        model: ErrorModel,
        state: ViewEvents.Empty
    ): VideoViewState {
        // Built once and shared by every branch below.
        val mediaMetaDataComponentModel = MediaMetaDataComponentModel(
            thumbnail = thumbnail,
            altText = altText,
            source = source
        )

        val videoComponentModel = when (model) {
            is NewsVideoModel -> {
                // first() throws if either track list is empty, so a loaded model needs at least
                // one DASH and one HLS track; DRM settings come only from these first tracks.
                val dashTrack = model.data.playerConfig.tracks.dash.first()
                val hlsTrack = model.data.playerConfig.tracks.hls.first()

                // The duration text comes from the injected formatter, which is
                // DefaultDurationFormatter unless another is passed.
                VideoLoadedComponentModel(
                    videoContent = VideoLoadedComponentModel.VideoContent(
                        coverAssetUrl = model.data.thumbnailUrl,
                        sliderThumbnailUrl = model.data.playerConfig.plugins.thumbnails.sliderThumbnailUrl,
                        duration = videoDurationFormatter.format(model.data.playerConfig.duration),
                        dash = VideoLoadedComponentModel.VideoContent.Dash(
                            streams = model.data.playerConfig.tracks.dash.map {
                                VideoLoadedComponentModel.VideoContent.Stream2(
                                    src = it.src,
                                    lang = it.lang
                                )
                            },
                            drm = VideoLoadedComponentModel.VideoContent.Dash.Drm(
                                serverUrl = dashTrack.drm.serverUrl,
                                header = dashTrack.drm.headers.first().value
                            )
                        ),
                        hls = VideoLoadedComponentModel.VideoContent.Hls(
                            streams = model.data.playerConfig.tracks.hls.map {
                                VideoLoadedComponentModel.VideoContent.Stream2(
                                    src = it.src,
                                    lang = it.lang
                                )
                            },
                            drm = VideoLoadedComponentModel.VideoContent.Hls.HlsDrm(
                                certificateUrl = hlsTrack.drm.certificateUrl,
                                licenceUrl = hlsTrack.drm.licenseUrl,
                                token = hlsTrack.drm.token.value
                            )
                        ),
                        subtitles = model.data.playerConfig.plugins.settings.subtitles.map {
                            // Subtitles use srclang as their language.
                            VideoLoadedComponentModel.VideoContent.Stream2(
                                src = it.src,
                                lang = it.srclang
                            )
                        },
                        preferredLanguage = model.data.playerConfig.preferredLang.firstOrNull(),
                        defaultSubtitle = getDefaultSubtitleUrl(model.data.playerConfig.plugins.settings.subtitles),
                        prerollTags = model.data.playerConfig.plugins.adService?.linear?.preroll?.vasts,
                        // Every midroll tag is paired with the time of its roll
                        midrollTags = model.data.playerConfig.plugins.adService?.linear?.midrolls?.flatMap {
                            // For midrolls at time 30 with tags a and b and at time 60 with tag c,
                            // the result is (a, 30), (b, 30), (c, 60).
                            val time = it.time
                            it.vasts.map { tag -> tag to time }
                        },
                        postrollTags = model.data.playerConfig.plugins.adService?.linear?.postroll?.vasts
                    ),
                    id = videoId,
                    mediaMetaData = mediaMetaDataComponentModel,
                    configuration = ComponentConfiguration(
                        properties = emptyMap(),
                        placement = placement(),
                        position = position()
                    )
                )
            }
            is NewsVideoError -> {
                VideoErrorComponentModel(
                    reason = VideoErrorReason.from(model.statusCode),
                    mediaMetaData = mediaMetaDataComponentModel,
                    configuration = ComponentConfiguration(
                        properties = emptyMap(),
                        placement = placement(),
                        position = position()
                    )
                )
            }
            else ->{
                // Any other ErrorModel type gets the generic OTHER reason with the same metadata
                // and configuration.
                VideoErrorComponentModel(
                    reason = VideoErrorReason.OTHER,
                    mediaMetaData = mediaMetaDataComponentModel,
                    configuration = ComponentConfiguration(
                        properties = emptyMap(),
                        placement = placement(),
                        position = position()
                    )
                )
            }
        }

        return VideoViewState(
            model = videoComponentModel
        )
    }

    /**
     * Returns the language code of the first subtitle flagged as default, not a URL; it returns
     * null when none is flagged or the list is empty.
     */
    fun getDefaultSubtitleUrl(list: List<NewsVideoModel.Data.PlayerConfig.Plugins.Settings.Subtitles>): String? {
        return list.firstOrNull { it.isDefault }?.srclang
    }

    /**
     * A cover video sits at the Cover position with inline placement; any other video sits in the
     * Body with fullscreen placement.
     */
    fun position() =
        if (isCover) Position.Cover else Position.Body

    fun placement() =
        if (isCover) Placement.Inline else Placement.Fullscreen
}
