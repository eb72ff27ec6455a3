package eps

/**
 * Key of a participant's player stats in one event of one project.
 */
data class StatsRequest(
    val eventId: String,
    val projectId: Int,
    val participantId: String,
)
