package app.sport.model

/**
 * How a match ended for one side.
 */
enum class MatchOutcome {
    WIN,
    LOST,
    DRAW,
}
