package eu.ralravik.multiplatform.repository.model.news

import app.article.model.ErrorModel
import kotlinx.serialization.Serializable

/**
 * A news video as the video feed describes it: its thumbnail and the player configuration (the
 * DASH and HLS tracks with their DRM, subtitles, the seek-bar thumbnails and the ad breaks). The
 * feed parser returns it on success and [NewsVideoError] otherwise; both reach the video state as
 * an [ErrorModel].
 */
@Serializable
data class NewsVideoModel(
    val data: Data,
) : ErrorModel {

    @Serializable
    data class Data(
        val thumbnailUrl: String,
        val playerConfig: PlayerConfig,
    ) {
        @Serializable
        data class PlayerConfig(
            /** The length of the video in seconds. */
            val duration: Int,
            val preferredLang: List<String>,
            val tracks: Tracks,
            val plugins: Plugins,
        ) {
            @Serializable
            data class Tracks(
                val dash: List<Dash>,
                val hls: List<Hls>,
            ) {
                @Serializable
                data class Dash(val src: String, val lang: String, val drm: Drm) {
                    @Serializable
                    data class Drm(val serverUrl: String, val headers: List<Header>) {
                        @Serializable
                        data class Header(val value: String)
                    }
                }

                @Serializable
                data class Hls(val src: String, val lang: String, val drm: Drm) {
                    @Serializable
                    data class Drm(val certificateUrl: String, val licenseUrl: String, val token: Token) {
                        @Serializable
                        data class Token(val value: String)
                    }
                }
            }

            @Serializable
            data class Plugins(
                val thumbnails: Thumbnails,
                val settings: Settings,
                val adService: AdService? = null,
            ) {
                @Serializable
                data class Thumbnails(val sliderThumbnailUrl: String)

                @Serializable
                data class Settings(val subtitles: List<Subtitles>) {
                    @Serializable
                    data class Subtitles(val src: String, val srclang: String, val isDefault: Boolean)
                }

                /** The ad breaks: VAST tag URLs before, during (each at its time) and after the video. */
                @Serializable
                data class AdService(val linear: Linear? = null) {
                    @Serializable
                    data class Linear(
                        val preroll: Break? = null,
                        val midrolls: List<Midroll>? = null,
                        val postroll: Break? = null,
                    ) {
                        @Serializable
                        data class Break(val vasts: List<String>)

                        @Serializable
                        data class Midroll(val time: Int, val vasts: List<String>)
                    }
                }
            }
        }
    }
}
