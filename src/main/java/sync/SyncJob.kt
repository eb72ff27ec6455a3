package sync

/**
 * Receives the outcome of one push token request.
 */
interface SyncJob {

    /** A token arrived; value is the project id, null for the primary project. */
    suspend fun updateToken(id: String, value: String?)

    /** Push services are unavailable, so no token will come. */
    fun release()

    /** The token request failed. */
    fun schedule()
}
