package app.model

import app.fragment.ImageFragment

/**
 * The fields of the GraphQL fragment EventListParticipant on EventParticipant: the participant's
 * id and name, its participant teams with their images, and its state.
 */
interface EventListParticipantFragment {
    val id: String
    val name: String
    val participants: List<Participant>
    val state: State?

    interface Participant {
        val participant: Participant

        interface Participant {
            val id: String
            val images: List<ImageFragment>
        }
    }

    /**
     * The participant's state, one of the EventParticipantState union members.
     */
    interface State
}
