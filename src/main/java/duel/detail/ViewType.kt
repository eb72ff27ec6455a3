package duel.detail

/**
 * How the detail of a stage-sport event is laid out, from the event's view type in the feed.
 */
enum class ViewType {
    MOTORACING_SPEED_WAY,
    GOLF_STABLEFORD,
    UNKNOWN;

    companion object {
        /**
         * The view type named value; a value the app does not know lays out as [UNKNOWN].
         */
        fun fromValue(value: String?): ViewType = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
