package app.theme

/**
 * Nothing here checks that start and end are ordered.
 */
class ColorRange(
    val start: Long,
    val end: Long,
)
