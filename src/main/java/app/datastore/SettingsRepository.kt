package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Key/value settings kept in a preferences store. [data] emits the whole preference set after
 * each change.
 */
interface SettingsRepository {
    val data: Flow<Preferences>

    suspend fun <T> removeKey(key: Preferences.Key<T>)

    suspend fun removeKeys(keys: List<Preferences.Key<*>>)

    suspend fun applyUpdate(new_preferences: Preferences)

    fun <T> setValue(key: Preferences.Key<T>, value: T)

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T)
}
