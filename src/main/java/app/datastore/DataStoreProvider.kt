/*
 * Hands out one process-wide preferences DataStore. It is built lazily on the first
 * createDataStore call and returned to every later caller. Once it exists, the path, scope and
 * corruption handler passed on later calls are ignored.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import okio.Path
import okio.Path.Companion.toPath

object DataStoreProvider {
    private val lock: Any = Any()
    private var dataStore: DataStore<Preferences>? = null
        get() = field
        set(value) {
            field = value
        }

    fun createDataStore(
        producePath: () -> String,
        scope: CoroutineScope,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
    ): DataStore<Preferences> {
        // Only one DataStore may be active per file, so it is created once and shared.
        synchronized(lock) {
            // Tested under the lock, so concurrent first calls cannot build two stores.
            if (dataStore == null) {
                dataStore = PreferenceDataStoreFactory.createWithPath(
                    corruptionHandler = corruptionHandler,
                    scope = scope
                ) {
                    createStoreFile(producePath)
                }
            }
            return dataStore!!
        }
    }

    /**
     * Passing false to toPath keeps the produced string unnormalized, so segments such as ".."
     * stay as written.
     */
    private fun createStoreFile(producePath: () -> String): Path =
        producePath().toPath(false)
}
