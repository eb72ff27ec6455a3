/*
 * Checks PushTokenInitializer when push services report unavailable. Each SyncJob listener it is
 * given must be released, and no Firebase messaging instance may be requested. The listeners
 * record their calls by name in one shared list, the registry always answers false, and the
 * tracker and log hub do nothing. The messaging dependency is a dagger Lazy that sets a flag and
 * throws if it is ever resolved, so any token request would show up as a set flag or a failure.
 */
package app.push3

import app.analytics.PushServiceRegistry
import app.coroutines.CoroutineDispatchers
import app.log.LogConsumer
import app.log.LogHub
import app.log.LogLevel
import app.push.log.LogEntry
import app.push.log.PushMessageLog
import app.push.log.TokenRecord
import app.push.log.TokenTracker
import app.push2.FcmTokenProvider
import app.push2.FirebaseMessagingProvider
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sync.SyncJob
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class PushTokenInitializerTest {
    private val calls = mutableListOf<String>()
    private var messagingRequested = false

    private fun listener(name: String) = Provider<SyncJob> {
        object : SyncJob {
            override suspend fun updateToken(id: String, value: String?) { calls += "$name token" }
            override fun release() { calls += "$name released" }
            override fun schedule() { calls += "$name retry" }
        }
    }

    private fun initializer(multipleTokens: Boolean): PushTokenInitializer {
        val unavailable = object : PushServiceRegistry {
            override fun checkAvailability(useCache: Boolean) = false
        }
        val tracker = object : TokenTracker {
            override fun getLogs(): List<LogEntry> = emptyList()
            override fun getRequests(): List<PushMessageLog> = emptyList()
            override fun getTokens(): List<TokenRecord> = emptyList()
            override fun recordSuccess(token: String?) {}
            override fun recordFailure(token: String?, e: Exception?) {}
            override fun addRequest(payload: String?) {}
        }
        val logger = object : LogHub {
            override fun withCurrent(level: LogLevel, consumer: LogConsumer) {}
            override fun withPrevious(level: LogLevel, consumer: LogConsumer) {}
        }
        val messaging = Lazy<FirebaseMessagingProvider> { messagingRequested = true; error("not reached") }
        // The Unconfined dispatcher runs a launched coroutine at once on the calling thread until
        // its first suspension, so effects can be seen as soon as initializeTokens returns.
        val provider = FcmTokenProvider(
            RuntimeEnvironment.getApplication(),
            CoroutineDispatchers(Dispatchers.Unconfined),
            tracker,
            unavailable,
            logger,
            messaging,
        )
        // The same unavailable registry goes to both the provider and the initializer, and the
        // PushConfig flag decides whether the secondary listener is used at all.
        return PushTokenInitializer(PushConfig(multipleTokens), unavailable, provider, listener("primary"), listener("secondary"))
    }

    @Test
    fun withoutPushServicesEachListenerIsReleasedAndNoTokenIsRequested() {
        initializer(multipleTokens = true).initializeTokens()

        assertEquals(listOf("primary released", "secondary released"), calls)
        assertFalse(messagingRequested)
    }

    @Test
    fun theSecondaryTokenIsRequestedOnlyWhenMultipleTokensAreSupported() {
        initializer(multipleTokens = false).initializeTokens()

        // With multiple tokens off, only the primary listener is released and the secondary one is
        // never touched.
        assertEquals(listOf("primary released"), calls)
    }
}
