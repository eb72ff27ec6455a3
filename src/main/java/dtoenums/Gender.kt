package dtoenums

/**
 * A player's gender as the GraphQL schema's Gender enum sends it. A value this build does not
 * know maps to UNKNOWN__.
 */
enum class Gender(val rawValue: String) {
    MEN("MEN"),
    WOMEN("WOMEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Gender =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
