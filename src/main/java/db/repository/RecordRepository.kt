/*
 * Keeps a log of push preference change records: saveRecord writes one through insertOrReplace,
 * loadRecords returns them all as a snapshot list, and deleteRecordsBefore prunes by timestamp.
 */
package db.repository

import datasource.RecordDataSource
import app.store2.Database
import app.store2.PushPreferencesChange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecordRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Database,
) : RecordDataSource {

    /**
     * Reads go through pushPreferencesChangeQueries; all work runs on ioDispatcher.
     */
    override suspend fun loadRecords(): List<PushPreferencesChange> = withContext(ioDispatcher) {
        database.pushPreferencesChangeQueries
            .getAll()
            .executeAsList()
    }

    /**
     * Which rows count as before time, including a row exactly at time, is set by the
     * deleteByTimestamp query.
     */
    override suspend fun deleteRecordsBefore(time: Long) {
        withContext(ioDispatcher) {
            database.pushPreferencesChangeQueries
                .deleteByTimestamp(time)
        }
    }

    override suspend fun saveRecord(detail: PushPreferencesChange) {
        withContext(ioDispatcher) {
            database.pushPreferencesChangeQueries
                .insertOrReplace(detail)
        }
    }
}
