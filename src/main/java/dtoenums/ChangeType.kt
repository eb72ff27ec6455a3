package dtoenums

/**
 * Direction in which an odd moved since its opening value, as the GraphQL schema's ChangeType
 * enum sends it. A value this build does not know maps to UNKNOWN__ instead of failing the parse.
 */
enum class ChangeType(val rawValue: String) {
    UP("UP"),
    DOWN("DOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ChangeType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
