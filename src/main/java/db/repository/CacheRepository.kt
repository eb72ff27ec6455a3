/*
 * Reads all stored push general preference change rows as a one-time list and deletes them by
 * time, running each query on ioDispatcher so callers may suspend from any thread.
 */
package db.repository

import datasource.CacheDataSource
import app.store2.Database
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CacheRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Database,
) : CacheDataSource {

    override suspend fun loadItems() = withContext(ioDispatcher) {
        database.pushGeneralPreferencesChangeQueries.getAll()
            .executeAsList()
    }

    override suspend fun deleteOlderThan(time: Long) {
        withContext(ioDispatcher) {
            database.pushGeneralPreferencesChangeQueries.deletePushGeneralPreferencesChange(time)
        }
    }
}
