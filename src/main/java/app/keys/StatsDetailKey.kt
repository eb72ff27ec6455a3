package app.keys

/**
 * Key of the event player stats of one event from one stats provider, and of one player in it.
 */
data class StatsDetailKey(
    private val eventId: String,
    private val providerId: Int,
    private val playerId: String,
) {
    fun eventId(): String = eventId

    fun providerId(): Int = providerId

    fun playerId(): String = playerId
}
