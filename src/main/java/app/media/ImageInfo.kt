package app.media

/**
 * The time span of a league's stage as its subheader shows it: start and end time, the name parts
 * its label is formatted from, and whether it is live now.
 */
class ImageInfo(
    val startTime: Long,
    val endTime: Long,
    val names: Array<String>,
    val isLive: Boolean
)
