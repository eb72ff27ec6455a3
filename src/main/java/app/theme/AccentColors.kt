package app.theme

/**
 * No defaults, so callers must supply all five accent values.
 */
class AccentColors(
    val primary: Long,
    val secondary: Long,
    val tertiary: Long,
    val accent: Long,
    val highlight: Long
)
