package dtoenums

/**
 * Which placeholder an image falls back to when its path is missing, as the GraphQL schema's
 * ImageFallback enum sends it. A value this build does not know maps to UNKNOWN__.
 */
enum class ImageFallback(val rawValue: String) {
    TEAM("TEAM"),
    MEN("MEN"),
    WOMEN("WOMEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ImageFallback =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
