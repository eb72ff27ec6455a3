package dtoenums

/**
 * One enabled setting of an event, as the GraphQL schema's settings enum sends it. A value this
 * build does not know maps to UNKNOWN__.
 */
enum class Settings(val rawValue: String) {
    FT_ONLY("FT_ONLY"),
    HAS_MULTICENTRE("HAS_MULTICENTRE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Settings =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
