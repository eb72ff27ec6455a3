package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * Opens a preferences DataStore kept in the app's datastore directory under the given file name.
 */
object DataStoreFactory {
    fun create(context: Context, fileName: String): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { File(context.applicationContext.filesDir, "datastore/$fileName") }
        )
}
