/*
 * Holds a video ready to play: its id, metadata, optional configuration and playback content. The
 * content offers DASH and HLS stream lists, each paired with its own DRM settings, plus subtitles
 * and optional ad lists.
 */
package eu.ralravik.multiplatform.components.news

import configuration.ComponentConfiguration

data class VideoLoadedComponentModel(
    val videoContent: VideoContent,
    val videoId: String,
    val mediaMetaDataComponentModel: MediaMetaDataComponentModel,
    override val configuration: ComponentConfiguration?,
) : VideoComponentModel {
    override val mediaMetaData: MediaMetaDataComponentModel
        get() = mediaMetaDataComponentModel

    data class VideoContent(
        val thumbnailUrl: String,
        val sliderThumbnailUrl: String,
        val duration: String,
        val dash: Dash,
        val hls: Hls,
        val subtitles: List<Stream>,
        val preferredAudioLang: String?,
        val preferredSubtitlesLang: String?,
        val preroll: List<String>?,
        val midrolls: List<String>?,
        val postroll: List<String>?,
    ) {
        data class Dash(
            val streams: List<Stream>,
            val drm: Drm
        ) {
            data class Drm(
                val serverUrl: String,
                val token: String
            )
        }

        /**
         * One source paired with a language, used for DASH streams, HLS streams and subtitles
         * alike.
         */
        data class Stream(
            val src: String,
            val lang: String
        )

        data class Hls(
            val stream: List<Stream>,
            val drm: Drm
        ) {
            /**
             * Unlike DASH, which uses one server URL, HLS DRM takes separate certificate and
             * license URLs.
             */
            data class Drm(
                val certificateUrl: String,
                val licenseUrl: String,
                val token: String
            )
        }
    }
}
