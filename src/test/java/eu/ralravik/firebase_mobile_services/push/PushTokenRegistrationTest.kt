package eu.ralravik.firebase_mobile_services.push

import app.debug.mode.DebugModeSettingsHolder
import app.push.PushSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer

/** A new token from the messaging service is registered with the push platform, and the platform's auth token is stored. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    @get:Rule val server = StandInServer("push")

    @Test
    fun aNewTokenIsRegisteredAndItsAnswerStored() {
        // The push service hosts' domain, a developer option: here the stand-in's (push-notification-token-service.localhost:8443).
        DebugModeSettingsHolder.getSettings(RuntimeEnvironment.getApplication()).pushUpdatingServer = ".localhost:8443"
        // onNewToken starts the registration, which completes asynchronously.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("token-2")

        val settings = GlobalContext.get().get<PushSettings>()
        val until = System.currentTimeMillis() + 20_000
        // PushSettings reads are suspend calls, hence runBlocking. The loop idles the main looper
        // and sleeps 100 ms per round, for up to 20 s.
        while (runBlocking { settings.getPrimaryToken() }?.token != "token-2" && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
        }
        // The request body must contain the token as a JSON string field.
        assertTrue(server.received("api/v1/tokens").contains("\"token\":\"token-2\""))
        // "auth-1" is expected to come from the server's answer to the registration.
        assertEquals("auth-1", runBlocking { settings.getAuthToken() })
        assertEquals("token-2", runBlocking { settings.getPrimaryToken() }?.token)
    }
}
