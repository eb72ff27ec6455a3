/*
 * Wraps a preferences DataStore as a SettingsRepository. Reads come from its data flow, and each
 * write runs inside DataStore.edit as one transaction. setValue hands the write to its own scope,
 * while putValue suspends until the edit completes.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DataStoreRepository(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : SettingsRepository {
    override val data: Flow<Preferences> = dataStore.data
    override suspend fun <T> removeKey(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }

    /**
     * All keys are removed in one edit, so collectors of data see a single change rather than one
     * per key.
     */
    override suspend fun removeKeys(keys: List<Preferences.Key<*>>) {
        dataStore.edit { p ->
            keys.forEach {
                p.remove(it)
            }
        }
    }

    /**
     * plusAssign copies every entry of new_preferences over the current ones; keys it lacks keep
     * their values.
     */
    override suspend fun applyUpdate(new_preferences: Preferences) {
        dataStore.edit { p ->
            p.plusAssign(new_preferences)
        }
    }

    // Writes in the background without suspending the caller.
    override fun <T> setValue(key: Preferences.Key<T>, value: T) {
        scope.launch { storeValue(key, value) }
    }

    override suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        storeValue(
            key,
            value
        )
    }

    private suspend fun <T> storeValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it.set(
                key,
                value
            )
        }
    }
}
