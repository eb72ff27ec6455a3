package tableplayer

/**
 * What the value cell of a player row of the stats table shows: a rating, or a stat with its
 * additional values and trend.
 */
sealed class TablePlayerState {

    data class RatingPlayerState(
        val rating: String,
        val highlightBest: Boolean,
    ) : TablePlayerState()

    data class StatPlayerState(
        val mostImportantValue: String,
        val additionalValues: String,
        val highlightBest: Boolean,
        val trendIndicator: TrendIndicator,
    ) : TablePlayerState() {

        enum class TrendIndicator {
            POSITIVE,
            NEGATIVE,
            NONE,
        }
    }
}
