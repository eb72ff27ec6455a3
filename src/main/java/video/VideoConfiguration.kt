package video

import app.analytics2.AnalyticsEvent.AnalyticsParam
import configuration.ComponentConfiguration

/**
 * How a highlight video is played and where it stands, with the analytics parameters its playback
 * is tagged with.
 */
data class VideoConfiguration(
    val params: Map<AnalyticsParam, String>,
    val display: Display,
    val layout: Layout,
) : ComponentConfiguration {

    enum class Display { Inline, Fullscreen }

    enum class Layout { Cover, Body }
}
