/*
 * Checks that LockedSettingsStore gives up its lock even when the wrapped DebugMode fails: a
 * dynamic proxy throws on every call, reading the property rethrows, and afterwards the lock must
 * not be held.
 */
package app.prefs

import app.url.DebugMode
import java.lang.reflect.Proxy
import java.util.concurrent.locks.ReentrantLock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class LockedSettingsStoreTest {
    @Test
    fun lockIsReleasedWhenTheDelegateThrows() {
        val lock = ReentrantLock()
        val delegate = Proxy.newProxyInstance(
            DebugMode::class.java.classLoader,
            arrayOf(DebugMode::class.java)
        ) { _, _, _ -> throw IllegalStateException("storage failed") } as DebugMode
        val store = LockedSettingsStore(lock, delegate)

        assertThrows(IllegalStateException::class.java) { store.isOnboardingEnabled }

        assertFalse(lock.isLocked)
    }
}
