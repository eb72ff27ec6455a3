/*
 * Tests BreakingNewsController, which reconciles the push subscription in
 * PushNotificationRepository with the saved on/off choice in BreakingNewsSettings and a config
 * switch. A reflection proxy serves as the repository and logs each call name, plus
 * updateEnabled's argument, so tests can compare call sequences. The settings keep their value in
 * a plain field. The controller runs on an unconfined scope, so any work it launches completes in
 * the calling thread before the assertions run.
 */
package breakingnews

import app.push5.PushNotificationRepository
import app.push5.SyncResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BreakingNewsControllerTest {
    /**
     * Value the proxy returns from sync; the tests treat it as the current push state.
     */
    private var pushEnabled = false
    private var updateResult: SyncResult = SyncResult.Success
    private val calls = mutableListOf<String>()
    /**
     * Listener the controller registers; invoking it mimics a completed preference sync.
     */
    private var syncedListener: (() -> Unit)? = null

    // The repository answers only what the controller asks; suspend members return at once.
    @Suppress("UNCHECKED_CAST")
    private val repository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PushNotificationRepository::class.java),
    ) { _, method, args ->
        calls += method.name + (if (method.name == "updateEnabled") "(${args[0]})" else "")
        // Any call other than these three fails the test at once.
        when (method.name) {
            "sync" -> pushEnabled
            "updateEnabled" -> updateResult
            "setOnPreferencesSyncedListener" -> { syncedListener = args[0] as () -> Unit; null }
            else -> error("unexpected ${method.name}")
        }
    } as PushNotificationRepository

    private val settings = object : BreakingNewsSettings {
        var stored = true
        override suspend fun readEnabled() = stored
        override fun setEnabled(enabled: Boolean) { stored = enabled }
    }

    private fun controller(enabledByConfig: Boolean = true, syncOnCompleted: Boolean = false) = BreakingNewsController(
        CoroutineScope(Dispatchers.Unconfined), repository, settings, { enabledByConfig }, syncOnCompleted,
    )

    @Test
    fun syncStateSubscribesOnlyWhenTheSettingAndTheConfigAllowIt() = runBlocking {
        controller().syncState()
        // The stored setting is true, the config is on and sync reports push off, so the
        // controller calls updateEnabled(true).
        assertEquals(listOf("sync", "updateEnabled(true)"), calls)

        calls.clear(); pushEnabled = true
        // sync reports true but the config is off, so the wanted state is false and
        // updateEnabled(false) follows. The subscription needs both the setting and the config.
        controller(enabledByConfig = false).syncState()
        assertEquals(listOf("sync", "updateEnabled(false)"), calls)
    }

    @Test
    fun nothingChangesWhenPushAlreadyHasTheWantedState() = runBlocking {
        pushEnabled = true
        controller().syncState()
        // sync reports true and the wanted state is also true, so no updateEnabled call is made.
        assertEquals(listOf("sync"), calls)
    }

    @Test
    fun aFailedChangeRevertsTheSavedChoiceAndReportsIt() = runBlocking {
        settings.stored = false
        updateResult = SyncResult.Failed("offline")
        var reported: Boolean? = null
        // The change to true fails with SyncResult.Failed. The callback then gets false and the
        // stored choice ends as false.
        controller().setEnabledWithCallback(true) { reported = it }
        assertEquals(false, reported)
        assertFalse(settings.readEnabled())
    }

    @Test
    fun aSwitchedOffSettingAnswersWithoutAskingTheRepository() = runBlocking {
        settings.stored = false
        // With the setting off, refreshSubscription returns false and the call log stays empty.
        assertFalse(controller().refreshSubscription())
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun eachCompletedPreferenceSyncReconcilesTheSubscription() {
        // With syncOnCompleted set, the constructor registers the listener at once and makes no
        // other call.
        controller(syncOnCompleted = true)
        assertEquals(listOf("setOnPreferencesSyncedListener"), calls)
        // Firing the listener once runs a full sync. sync reports false while the setting and
        // config are true, so updateEnabled(true) follows.
        syncedListener!!()
        assertEquals(listOf("setOnPreferencesSyncedListener", "sync", "updateEnabled(true)"), calls)
    }
}
