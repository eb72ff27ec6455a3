/*
 * Tests AnalyticsIdentifierManager with JsonPreferences storage, a crash kit that records each
 * identifier set on it, and a router whose addBackHandler keeps the handler it receives.
 * ensureIdentifiers reports a stored analytics id to the crash kit at once. Without a stored id,
 * it registers a callback through the router, and that callback later stores the id and reports
 * it.
 */
package app.analytics4

import android.os.Bundle
import app.core2.ScreenRouter
import app.crash.CrashKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsIdentifierManagerTest {

    private val storage = JsonPreferences("analytics_id_test", RuntimeEnvironment.getApplication())
    private val reported = mutableListOf<String>()
    private val deferred = mutableListOf<(Any?) -> Unit>()

    private val crashKit = object : CrashKit {
        override fun log(message: String) = Unit
        override fun recordException(throwable: Throwable) = Unit
        override fun setIdentifier(identifier: String) { reported += identifier }
    }

    @Suppress("UNCHECKED_CAST")
    private val router = object : ScreenRouter {
        override fun openScreen(route: String?, bundle: Bundle?) = Unit
        override fun openTab(tab: String?) = Unit
        override fun openLink(link: String?, title: String?) = Unit
        override fun setNavigationState(visible: Boolean, animated: Boolean) = Unit
        // The handler arrives as an untyped Function1. It is cast so that the test can call it
        // with a new id, which is how the manager's deferred path is triggered.
        override fun addBackHandler(handler: Function1<*, *>?) { deferred += handler as (Any?) -> Unit }
        override fun removeBackHandler(handler: Function1<*, *>?) = Unit
    }

    private val manager = AnalyticsIdentifierManager(storage, router, crashKit)

    @Test
    fun storedAnalyticsIdIsReportedAtOnce() {
        // The analytics id is stored under the key the manager reads, so it counts as already
        // present and no handler should be registered.
        storage.putString("crashlytics_identifier_key", "abc")

        manager.ensureIdentifiers()

        assertEquals(listOf("abc"), reported)
        assertTrue(deferred.isEmpty())
    }

    @Test
    fun missingAnalyticsIdIsStoredAndReportedWhenItArrives() {
        manager.ensureIdentifiers()
        assertTrue(reported.isEmpty())

        // Invoking the captured handler delivers the id. Afterwards getAnalyticsId reads it back,
        // and the crash kit has received it exactly once.
        deferred.single().invoke("new-id")

        assertEquals("new-id", manager.getAnalyticsId())
        assertEquals(listOf("new-id"), reported)
    }
}
