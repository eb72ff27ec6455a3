package datasource

import app.store2.PushPreferencesChange

/**
 * Stored push preference changes waiting to be sent.
 */
interface RecordDataSource {
    suspend fun loadRecords(): List<PushPreferencesChange>

    suspend fun deleteRecordsBefore(time: Long)

    suspend fun saveRecord(detail: PushPreferencesChange)
}
