package ads

import app.analytics2.AnalyticsEvent.AnalyticsParam
import configuration.ComponentConfiguration

/**
 * How a video embedded in an article is played and where it stands, with the analytics
 * parameters its ads are tagged with.
 */
data class AdConfig(
    val params: Map<AnalyticsParam, String>,
    val format: Format,
    val position: Position,
) : ComponentConfiguration {

    enum class Format { Inline, Fullscreen }

    enum class Position { Cover, Body }
}
