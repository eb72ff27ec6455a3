package app.keys

/**
 * Key of the static event player stats data of one event in one project.
 */
data class StaticKeyInput(
    private val eventId: String,
    private val projectId: Int,
) {
    fun eventId(): String = eventId

    fun projectId(): Int = projectId
}
