package ranking

/**
 * Formats a rank stat for display as an ordinal ("3" becomes "3."); a blank rank stays blank.
 */
object RankFormatter {

    fun format(rank: String): String =
        if (rank.isBlank()) "" else "$rank."
}
