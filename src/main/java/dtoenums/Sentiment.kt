package dtoenums

/**
 * Whether a higher value of a player statistic is good or bad, as the GraphQL schema's Sentiment
 * enum sends it. A value this build does not know maps to UNKNOWN__.
 */
enum class Sentiment(val rawValue: String) {
    POSITIVE("POSITIVE"),
    NEGATIVE("NEGATIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Sentiment =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
