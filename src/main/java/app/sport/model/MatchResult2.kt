/*
 * Describes a match result for one or two participants; both variants share the winner, full-time
 * winner, advancement flag and state, so callers can read these without checking which variant
 * they hold.
 */
package app.sport.model

/**
 * Both winner fields may be null, while state is never null.
 */
sealed class MatchResult2(
    open val winner: MatchOutcome?,
    open val winnerFullTime: MatchOutcome?,
    open val isAdvancedToNextRound: kotlin.Boolean,
    open val state: MatchState
) {
    data class WithOneParticipant(
        val participant: Participant,
        override val winner: MatchOutcome?,
        override val winnerFullTime: MatchOutcome?,
        override val isAdvancedToNextRound: kotlin.Boolean,
        override val state: MatchState
    ) : MatchResult2(winner, winnerFullTime, isAdvancedToNextRound, state)

    data class WithTwoParticipants(
        val participant1: Participant,
        val participant2: Participant,
        override val winner: MatchOutcome?,
        override val winnerFullTime: MatchOutcome?,
        override val isAdvancedToNextRound: kotlin.Boolean,
        override val state: MatchState
    ) : MatchResult2(winner, winnerFullTime, isAdvancedToNextRound, state)
}
