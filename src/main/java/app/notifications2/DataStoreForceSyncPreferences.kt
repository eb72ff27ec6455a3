/*
 * Stores a force-sync marker in a preferences DataStore. shouldForceSync reads the string under
 * the configured key and compares it with the expected value. applyForceSync writes that value, so
 * later checks return false until the configured value changes.
 */
package app.notifications2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class DataStoreForceSyncPreferences(
    private val dataStore: DataStore<Preferences>,
    private val forceSyncPreferencesKey: String,
    private val forceSyncPreferencesValue: String
) : ForceSyncPreferences {
    private val DataStore<Preferences>.isSynced: Flow<String?>
        get() = this.data.map {
            it[stringPreferencesKey(forceSyncPreferencesKey)]
        }

    override suspend fun shouldForceSync(): Boolean {
        // A missing key, or a flow that ends without emitting, becomes an empty string, so it
        // never equals a non-empty expected value.
        return dataStore.isSynced.firstOrNull().orEmpty() != forceSyncPreferencesValue
    }

    override suspend fun applyForceSync() {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(forceSyncPreferencesKey)] = forceSyncPreferencesValue
        }
    }
}
