package app.graphql

/**
 * GraphQL input of one participant page: the participant, the project and the page number, each
 * written as a custom scalar by ParticipantPageInputAdapter.
 */
data class ParticipantPageInput(
    val participantId: Any,
    val projectId: Any,
    val page: Any,
)
