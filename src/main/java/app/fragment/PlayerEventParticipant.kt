package app.fragment

/**
 * The fields of the GraphQL fragment PlayerEventParticipant on EventParticipant: the participant
 * teams (id, short name, images), the participant's state, its side and its winner flags.
 */
interface PlayerEventParticipant {
    val participants: List<Participant>
    val state: PlayerEventParticipantState?
    val winner: EventParticipantWinner?

    interface Participant {
        val participant: Participant

        interface Participant {
            val id: String
            val name: String
            val images: List<ImageWithFallback>
        }
    }
}
