package match.model.builder

/**
 * Innings of a match; UNKNOWN when neither innings applies.
 */
enum class MatchPhase {
    FIRST,
    SECOND,
    UNKNOWN
}
