/*
 * Chooses the app's Storage: a DebugStorage when debug storage is enabled, otherwise the one from
 * StorageFactory.
 */
package app.di

import android.content.Context
import app.url.DebugMode
import debugstorage.DebugStorage
import storage.Storage
import storage.StorageFactory

class StorageModule2() {

    fun createStorage(
        context: Context,
        debugMode: DebugMode,
    ): Storage {
        val storage = if (debugMode.isDebugStorageEnabled()) {
            DebugStorage(context)
        } else {
            // The !! turns a null from the factory into a NullPointerException at creation time.
            StorageFactory.create(context)!!
        }

        return storage
    }
}
