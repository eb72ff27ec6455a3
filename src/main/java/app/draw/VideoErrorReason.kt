package app.draw

/**
 * Why a video can't be played, as the error state shows it.
 */
enum class VideoErrorReason {
    UNAVAILABLE,
    GEO_RESTRICTION,
    OTHER;

    companion object {
        /**
         * The video service answers 403 for a region it is not licensed in and 404 or 410 for a
         * video it no longer has; any other status is a plain failure.
         */
        fun from(statusCode: Int): VideoErrorReason = when (statusCode) {
            403 -> GEO_RESTRICTION
            404, 410 -> UNAVAILABLE
            else -> OTHER
        }
    }
}
