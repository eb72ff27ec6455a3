package app.keys

/**
 * Key of the stats updates of one event from one stats provider.
 */
data class StatsUpdateKeyInput(
    private val eventId: String,
    private val providerId: Int,
) {
    fun eventId(): String = eventId

    fun providerId(): Int = providerId
}
