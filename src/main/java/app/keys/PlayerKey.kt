package app.keys

/**
 * Key of the static data of one player in one event and project.
 */
data class PlayerKey(
    private val eventId: String,
    private val projectId: Int,
    private val playerId: String,
) {
    fun eventId(): String = eventId

    fun projectId(): Int = projectId

    fun playerId(): String = playerId
}
