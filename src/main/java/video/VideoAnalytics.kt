package video

import app.analytics2.AnalyticsEvent.AnalyticsParam
import configuration.ComponentConfiguration

/**
 * The analytics side of a video's playback: the parameters it is reported with, the player mode
 * and the placement on the screen.
 */
data class VideoAnalytics(
    val params: Map<AnalyticsParam, String>,
    val playerMode: PlayerMode,
    val placement: Placement,
) : ComponentConfiguration {

    enum class PlayerMode { Inline, Fullscreen }

    enum class Placement { Cover, Body }
}
