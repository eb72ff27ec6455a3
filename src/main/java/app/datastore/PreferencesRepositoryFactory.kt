/*
 * Builds a SettingsRepository by wrapping the shared DataStore from PreferencesStoreFactory in a
 * DataStoreRepository. The repository keeps its default Dispatchers.Default scope; coroutineScope
 * goes only to the store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class PreferencesRepositoryFactory {

    fun createRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
    ): SettingsRepository =
        DataStoreRepository(
            PreferencesStoreFactory.createDataStore(
                context, coroutineScope, corruptionHandler
            )
        )
}
