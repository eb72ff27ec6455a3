package developer.options.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a singleton instance of DataStore for the application.
 */
internal fun getDataStore(
    context: Context,
    scope: CoroutineScope
): DataStore<Preferences> = DataStoreSingleton.getOrCreateDataStore(
    producePath = { getPreferencesFilePath(context) },
    scope = scope
)

/**
 * Internal File name used for the developer options preference data store.
 */
internal const val DEVELOPER_OPTIONS_DATA_STORE_FILE_NAME: String =
    "exampleapp.developer.options.preferences_pb"

/**
 * Get the path for the preferences DataStore file.
 */
internal fun getPreferencesFilePath(context: Context): String {
    // Absolute path under the app's internal files directory, so the same context always yields
    // the same file.
    return context.filesDir.resolve(DEVELOPER_OPTIONS_DATA_STORE_FILE_NAME).absolutePath
}
