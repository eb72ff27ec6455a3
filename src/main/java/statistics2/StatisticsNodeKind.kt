package statistics2

/**
 * The part of a statistics row that a node of the statistics feed carries, named by the node's id:
 * the row's name (or a header's), the home value or the away value.
 */
enum class StatisticsNodeKind {
    STAT_NAME,
    HEADER_NAME,
    STAT_HOME,
    STAT_AWAY;

    companion object {
        /**
         * Null for an id that names no kind.
         */
        fun fromString(value: String): StatisticsNodeKind? = entries.firstOrNull { it.name == value }
    }
}
