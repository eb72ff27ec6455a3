package news.components.news

import app.draw.VideoErrorReason
import eu.ralravik.RalraVik_cz.R

/**
 * The message shown when a video can't be played, for each reason.
 */
fun errorMessage(reason: VideoErrorReason): Int = when (reason) {
    VideoErrorReason.UNAVAILABLE -> R.string.video_error_unavailable
    VideoErrorReason.GEO_RESTRICTION -> R.string.video_error_geo_restriction
    VideoErrorReason.OTHER -> R.string.video_error_other
}
