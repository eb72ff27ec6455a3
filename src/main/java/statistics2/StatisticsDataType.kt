package statistics2

/**
 * The kind of a statistics row, for rows that the widgets treat apart (the darts rows); every
 * other row is UNKNOWN.
 */
enum class StatisticsDataType {
    UNKNOWN,
    DARTS_180S,
    DARTS_AVERAGES;

    companion object {
        /**
         * The kind a statistics category id names, read as the kind's position in this list; UNKNOWN
         * for any other id.
         */
        fun fromId(id: Int): StatisticsDataType = entries.getOrElse(id) { UNKNOWN }
    }
}
