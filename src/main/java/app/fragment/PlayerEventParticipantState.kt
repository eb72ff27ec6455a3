package app.fragment

/**
 * The GraphQL fragment PlayerEventParticipantState on the EventParticipantState union; the basic
 * states carry the participant's result.
 */
interface PlayerEventParticipantState {
    interface EventParticipantStateBasic : PlayerEventParticipantState {
        val result: String?
    }

    interface EventParticipantStateBasicWithIncidents : PlayerEventParticipantState {
        val result: String?
    }
}
