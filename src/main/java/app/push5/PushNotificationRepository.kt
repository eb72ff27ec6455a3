package app.push5

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import kotlinx.coroutines.flow.Flow

interface PushNotificationRepository {

    /**
     * Returns true if push notifications are enabled.
     */
    suspend fun sync(): Boolean

    /**
     * Sync calls return true when enabled, other calls report through SyncResult or a Boolean.
     */
    suspend fun entityIds(): Set<String>

    suspend fun replaceEntities(entities: List<Preference>): SyncResult

    suspend fun updateEntities(entities: List<Preference>): SyncResult

    fun getObservablePreferences(): Flow<SettingsSnapshot>

    /**
     * The subscribed preferences, emitted again on every change.
     */
    fun observeState(): Flow<List<Preference>>

    /**
     * Drops the local subscriptions after a change made outside the app (system notification
     * settings); the sync runs in the background.
     */
    fun clearSubscriptions()

    /**
     * A null enabled passes no on or off flag alongside the values map.
     */
    suspend fun updatePreference(
        type: NotificationEntityType,
        entityId: String,
        sportId: Int,
        enabled: Boolean?,
        values: Map<*, *>
    ): Boolean

    suspend fun subscribe(type: NotificationEntityType, entityId: String): Boolean

    suspend fun unsubscribe(type: NotificationEntityType, entityId: String): Boolean

    suspend fun updateEnabled(enabled: Boolean): SyncResult

    suspend fun syncPreferences(): SyncResult

    suspend fun setPreference(type: NotificationEntityType, entityId: String, settings: Settings): SyncResult

    suspend fun getSettings(type: NotificationEntityType, entityId: String): Settings?

    fun refreshSettings()

    /**
     * The listener runs after preferences are resynced when the token changes.
     */
    fun setOnPreferencesSyncedListener(listener: () -> Unit)

    suspend fun clearPreferences()

    suspend fun syncTemplates()

    suspend fun deleteAllEntities()

    /**
     * Snapshot of the preference map together with the global enabled flag.
     */
    class SettingsSnapshot(val map: Map<*, *>, val enabled: Boolean)
}
