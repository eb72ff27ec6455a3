/*
 * Tests SettingsSync, which copies listed setting keys from a local Preferences DataStore to a
 * cloud one. Both stores are real files in a temporary folder. startMirroring fills in a value the
 * cloud store lacks. startCollecting goes on copying later changes: it overwrites a differing
 * cloud value, and removes the key from the cloud once it is removed locally. SettingsSync does
 * its work through the launcher on the test's own scope, so each check polls the cloud store
 * instead of assuming a write has landed.
 */
package app.eventlist.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class SettingsSyncTest {

    @get:Rule
    val folder = TemporaryFolder()

    // Its own threads, so the stores' writes don't wait behind other tests' work on the shared pools.
    private val executor = Executors.newFixedThreadPool(4)
    /**
     * The stores and every block SettingsSync launches run on this scope. Cancelling it in
     * tearDown stops them before the executor shuts down.
     */
    private val scope = CoroutineScope(Job() + executor.asCoroutineDispatcher())
    private val key = SettingKey(stringPreferencesKey("PUSH_NOTIFICATION_SOUND_URI"), "")

    /**
     * Each name gets its own file under the temporary folder, so the local and cloud stores never
     * share a file.
     */
    private fun store(name: String): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }

    /**
     * The launcher runs each block SettingsSync hands it as a coroutine on the test scope.
     */
    private fun sync(local: DataStore<Preferences>, cloud: DataStore<Preferences>) =
        SettingsSync(local, cloud, setOf(key), launcher = { block -> scope.launch(block = block) })

    // DataStore's data flow can miss a write that lands while a new collector starts, so each check
    // reads the store afresh until the condition holds.
    private suspend fun awaitCloud(cloud: DataStore<Preferences>, condition: (Preferences) -> Boolean) =
        withTimeout(60_000) {
            // Each loop takes one fresh snapshot with first(). withTimeout fails the test after 60
            // seconds if the condition never holds.
            while (!condition(cloud.data.first())) delay(10)
        }

    @After
    fun tearDown() {
        scope.cancel()
        // shutdown takes no new tasks but lets running ones finish.
        executor.shutdown()
    }

    @Test
    fun mirroringCopiesALocalValueTheCloudStoreLacks() = runBlocking {
        val local = store("local")
        val cloud = store("cloud")
        // The local value is written before syncing starts, so mirroring must pick up a value that
        // already exists.
        local.edit { it[key.key] = "chime" }

        sync(local, cloud).startMirroring()

        awaitCloud(cloud) { it[key.key] == "chime" }
        // Ends the block on Unit, so the test method returns Unit as JUnit needs.
        Unit
    }

    @Test
    fun collectingCopiesUpdatesAndPropagatesDeletions() = runBlocking {
        val local = store("local")
        val cloud = store("cloud")
        // The cloud starts with a different value, so collecting has to overwrite it, not just
        // fill a gap.
        cloud.edit { it[key.key] = "old" }
        local.edit { it[key.key] = "new" }

        sync(local, cloud).startCollecting()
        awaitCloud(cloud) { it[key.key] == "new" }

        // The removal happens after collecting started, so it tests a change that follows the
        // first copy.
        local.edit { it.remove(key.key) }
        awaitCloud(cloud) { !it.contains(key.key) }
        Unit
    }
}
