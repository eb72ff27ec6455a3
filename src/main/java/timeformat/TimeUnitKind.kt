package timeformat

/**
 * Which part of a moment [Instant.format] writes.
 */
enum class TimeUnitKind {
    Time
}
