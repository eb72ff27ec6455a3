/*
 * Stores subscribed push preferences addressed by a type and an optional key, with every
 * suspending call moved to ioDispatcher. The two bulk writes share insertEach but differ:
 * insertItems wipes the table before inserting and reports failure as false, while replaceItems
 * only upserts inside a transaction and lets exceptions propagate. observeItems re-emits the full
 * list whenever the query is notified.
 */
package db.repository

import app.cash.sqldelight.coroutines.asFlow
import datasource.ItemDataSource
import app.store2.Database
import app.store2.SubscribedPushPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ItemRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Database,
) : ItemDataSource {

    /**
     * Arguments go in as data, type, key to match updateSettings' parameter order; a null key is
     * passed through to the query as is.
     */
    override suspend fun updateItem(type: String, key: String?, data: String) {
        withContext(ioDispatcher) {
            database.subscribedPushPreferencesQueries.
            updateSettings(data, type, key)
        }
    }

    /**
     * If several rows match, only the first returned is kept; no match yields null.
     */
    override suspend fun findItem(type: String, key: String?): SubscribedPushPreferences? {
        return withContext(ioDispatcher) {
            database.subscribedPushPreferencesQueries.
            findByTypeAndId(type, key)
                .executeAsList().firstOrNull()
        }
    }

    /**
     * Any exception from the delete-and-insert transaction is caught and turned into false, and
     * SQLDelight rolls the transaction back so the previous rows remain.
     */
    override suspend fun insertItems(items: List<SubscribedPushPreferences>): Boolean {
        return withContext(ioDispatcher) {
            runCatching { replaceAllItems(items) }.isSuccess
        }
    }

    override suspend fun replaceItems(items: List<SubscribedPushPreferences>) {
        withContext(ioDispatcher) {
            database.transaction {
                insertEach(items)
            }
        }
    }

    // Deletes all stored items and inserts the given ones in a single transaction.
    private fun replaceAllItems(items: List<SubscribedPushPreferences>) {
        database.transactionWithResult {
            database.subscribedPushPreferencesQueries.deleteAll()
            insertEach(items)
        }
    }

    /**
     * Opens no transaction itself; both callers wrap it so all inserts commit or fail together.
     */
    private fun insertEach(items: List<SubscribedPushPreferences>) {
        items.forEach { database.subscribedPushPreferencesQueries.insertOrReplace(it) }
    }


    /**
     * There is no withContext here, so executeAsList runs in whatever context the flow is
     * collected on.
     */
    override fun observeItems(): Flow<List<SubscribedPushPreferences>> {
        return database.subscribedPushPreferencesQueries
            .getAll()
            .asFlow()
            .map { it.executeAsList() }
    }

    override suspend fun deleteItem(type: String, key: String?) {
        withContext(ioDispatcher) {
            database.subscribedPushPreferencesQueries.deleteByTypeAndId(type, key)
        }
    }
}
