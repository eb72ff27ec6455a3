package app.sport.model

/**
 * A state flag the feed sets and clears on one side of a match; a side holds each at most once.
 */
enum class Indicator {
    Flagged,
    Pending,
    Active,
}
