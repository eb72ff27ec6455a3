package dtoenums

/**
 * One enabled setting of an event, as the GraphQL schema's settings enum sends it. A value this
 * build does not know maps to UNKNOWN__.
 */
enum class Settings(val rawValue: String) {
    FT_ONLY("FT_ONLY"),
    HAS_MULTICENTRE("HAS_MULTICENTRE"),
    IS_DUEL("IS_DUEL"),
    SEVEN_RUGBY("SEVEN_RUGBY"),
    PLAYING_ON_SETS("PLAYING_ON_SETS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Settings =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
