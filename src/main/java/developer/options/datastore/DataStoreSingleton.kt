package developer.options.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import okio.Path.Companion.toPath

/**
 * This is a singleton that provides access to the DataStore instance.
 */
internal object DataStoreSingleton {
    private val lock = Any()
    /**
     * Holds the first created instance for the process lifetime; never reset.
     */
    private var dataStore: DataStore<Preferences>? = null

    /**
     * Returns the DataStore instance, creating it if it doesn't exist.
     * Subsequent calls will return the same instance, regardless of the
     * parameters passed.
     */
    fun getOrCreateDataStore(producePath: () -> String, scope: CoroutineScope): DataStore<Preferences> = synchronized(lock) {
        // Creation happens under the lock, so concurrent first calls build exactly one DataStore;
        // later arguments are ignored.
        dataStore ?: createDataStore(producePath, scope).also { dataStore = it }
    }

    private fun createDataStore(producePath: () -> String, scope: CoroutineScope): DataStore<Preferences> {
        // The path lambda runs only when DataStore first needs the file, not at creation time.
        return PreferenceDataStoreFactory.createWithPath(
            produceFile = { producePath().toPath() },
            scope = scope,
        )
    }
}
