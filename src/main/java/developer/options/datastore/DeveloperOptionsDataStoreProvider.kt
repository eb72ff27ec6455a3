package developer.options.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Provides access to the DataStore instance for developer options.
 */
class DeveloperOptionsDataStoreProvider {

    /**
     * Get a preference DataStore.
     *
     * This will create a new DataStore instance if it doesn't exist or return the existing one.
     * @param context The application context.
     * @param scope The coroutine scope to be used for the DataStore operations.
     */
    fun getDataStore(
        context: Context,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    ): DataStore<Preferences> {
        // Qualified so the top-level function is called, not this member.
        return developer.options.datastore.getDataStore(context, scope)
    }
}
