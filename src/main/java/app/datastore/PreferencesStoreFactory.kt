/*
 * Connects an Android Context to DataStoreProvider, supplying a lambda that points the store at a
 * fixed file under the app's files directory.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

object PreferencesStoreFactory {
    fun createDataStore(
        context: Context,
        scope: CoroutineScope,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
    ): DataStore<Preferences> =
        DataStoreProvider.createDataStore(
            { getPreferencesPath(context) },
            scope,
            corruptionHandler
        )

    /**
     * An absolute path keeps the okio path independent of the process working directory.
     */
    fun getPreferencesPath(context: Context): String =
        context.filesDir.resolve("ralravik.preferences_pb").absolutePath
}
