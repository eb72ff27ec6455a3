package app.notifications2

/**
 * Whether the one-off forced sync of the notification preferences is still due, and marking it
 * done.
 */
interface ForceSyncPreferences {
    suspend fun shouldForceSync(): Boolean

    suspend fun applyForceSync()
}
