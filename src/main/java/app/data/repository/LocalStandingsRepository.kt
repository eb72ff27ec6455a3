/*
 * Reads, deletes and stores sync records in the local database, running each query on the injected
 * IO dispatcher. The Lazy database is first created on that dispatcher by whichever handler runs
 * first.
 */
package app.data.repository

import app.store2.DataSync
import app.store2.Database
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalStandingsRepository<T>(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Lazy<Database>,
) : ContinuationHandler<T, DataSync> {

    override suspend fun handle(): T {
        return withContext(ioDispatcher) {
            database.value.dataSyncQueries.getAll().executeAsList() as T
        }
    }

    override suspend fun handleById(id: Long) {
        withContext(ioDispatcher) {
            // The id is passed as the timestamp key for the delete.
            database.value.dataSyncQueries.deleteByTimestamp(id)
        }
    }

    override suspend fun handleRequest(request: DataSync) {
        withContext(ioDispatcher) {
            database.value.dataSyncQueries.insertOrReplaceDataSync(request)
        }
    }
}
