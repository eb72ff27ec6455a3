package app.fragment

/**
 * The fields of the GraphQL fragment EventParticipantWinner: the winner outcome, the outcome at
 * full time, and whether the participant went through to the next round.
 */
interface EventParticipantWinner {
    val winner: String?
    val winnerFullTime: String?
    val advancedToNextRound: Boolean
}
