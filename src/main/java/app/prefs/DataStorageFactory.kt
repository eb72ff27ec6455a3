/*
 * Builds a DebugMode by wrapping DefaultDebugSettings over the given Preferences in a
 * LockedSettingsStore that gets its own new ReentrantLock on each call.
 */
package app.prefs

import app.url.DebugMode
import prefs2.Preferences
import java.util.concurrent.locks.ReentrantLock

object DataStorageFactory {

    fun create(dataStorage: Preferences, isDebug: Boolean, isDebugTest: Boolean): DebugMode =
        LockedSettingsStore(
            ReentrantLock(),
            DefaultDebugSettings(
                dataStorage = dataStorage,
                isRelease = isDebug,
                forceDebug = isDebugTest,
            ),
        )
}
