/*
 * Stores sport templates split into two groups by a Boolean flag kept as a Long. Callers observe
 * one group as a Flow, replace a group wholesale, or change a template's enabled state, with
 * writes on ioDispatcher.
 */
package db.repository

import app.cash.sqldelight.coroutines.asFlow
import datasource.SyncDataSource
import app.store2.Database
import app.store2.PushPreferencesSportTemplate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SyncRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Database,
) : SyncDataSource {

    override fun observeSync(state: Boolean): Flow<List<PushPreferencesSportTemplate>> {
        return database.pushPreferencesSportTemplateQueries.findByIsPlayer(state.boolToLong())
            .asFlow().map { it.executeAsList() }
    }

    override suspend fun insertWithFlag(data: List<PushPreferencesSportTemplate>, flag: Boolean): Boolean {
        return withContext(ioDispatcher) {
            saveAll(data, flag)
        }
    }


    /**
     * Delete and inserts share one transaction, so on any exception the old group is restored and
     * false is returned. Only rows matching flag are cleared; inserted rows keep whatever flag
     * each carries.
     */
    private fun saveAll(data: List<PushPreferencesSportTemplate>, flag: Boolean): Boolean {
        return runCatching {
            database.transactionWithResult {
                database.pushPreferencesSportTemplateQueries.deleteByIsPlayer(flag.boolToLong())
                data.forEach { li -> database.pushPreferencesSportTemplateQueries.insert(li) }
            }
        }.isSuccess
    }

    override suspend fun updateStatus(flag: Boolean, code: Int, n: Int) {
        withContext(ioDispatcher) {
            database.pushPreferencesSportTemplateQueries.updateEnabled(flag.boolToLong(), code.toLong(), n.toLong())
        }
    }

    /**
     * Maps true to 1 and false to 0, so flag queries compare against an integer column.
     */
    private fun Boolean.boolToLong(): Long = if (this) 1 else 0
}
