/*
 * Stored push preferences addressed by a type and a key that may be null; observeItems hands out
 * the list as a Flow, while every other member is a suspend call.
 */
package datasource

import app.store2.SubscribedPushPreferences
import kotlinx.coroutines.flow.Flow

/**
 * Push preferences of subscribed entities, keyed by type and entity key.
 */
interface ItemDataSource {
    suspend fun updateItem(type: String, key: String?, data: String)

    suspend fun findItem(type: String, key: String?): SubscribedPushPreferences?

    suspend fun insertItems(items: List<SubscribedPushPreferences>): Boolean

    suspend fun replaceItems(items: List<SubscribedPushPreferences>)

    fun observeItems(): Flow<List<SubscribedPushPreferences>>

    suspend fun deleteItem(type: String, key: String?)
}
