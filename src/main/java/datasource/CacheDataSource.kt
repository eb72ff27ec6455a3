package datasource

import app.store2.PushGeneralPreferencesChange

/**
 * Stored general push preference changes waiting to be sent.
 */
interface CacheDataSource {
    suspend fun loadItems(): List<PushGeneralPreferencesChange>

    suspend fun deleteOlderThan(time: Long)
}
