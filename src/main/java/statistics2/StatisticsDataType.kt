package statistics2

/**
 * The kind of a statistics row, for rows that the widgets treat apart (the darts rows); every
 * other row is UNKNOWN.
 */
enum class StatisticsDataType {
    UNKNOWN,
    DARTS_180S,
    DARTS_AVERAGES,
}
