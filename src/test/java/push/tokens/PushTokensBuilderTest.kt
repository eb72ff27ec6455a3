/*
 * Checks how PushTokensBuilder turns the tokens kept in a DataStore-backed
 * PreferencesPushTokenStore into request bodies. It makes one body per stored token, each with its
 * app id, service name, project id and disabled flag. A token passed in replaces the stored one of
 * its kind. Each test gets its own preferences file in a temporary folder, and the store's scope
 * is cancelled after the test.
 */
package push.tokens

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.DataStoreRepository
import app.push.PreferencesPushTokenStore
import app.push.PushToken
import app.push5.MessagingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PushTokensBuilderTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This scope runs DataStore's work; tearDown cancels it so the store's coroutines do not
     * outlive the test.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * It is lazy so folder.root is only read inside the test, after the TemporaryFolder rule has
     * created the folder; reading it when the class is constructed would come before the rule.
     */
    private val settings by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "push.preferences_pb") }
        PreferencesPushTokenStore(DataStoreRepository(dataStore, scope))
    }

    private fun builder(provider: MessagingProvider) = PushTokensBuilder(settings, app.lifecycle6.PackageName("app"), provider)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun oneBodyPerStoredTokenWithTheSecondaryProjectInItsAppId() = runBlocking {
        settings.saveApnsPushToken("apns")
        settings.saveSecondaryToken("second", "p2")

        // With no token given, only stored tokens become bodies. Project 7 and disabled = true are
        // copied into each body. The FCM provider names the secondary token's service, and the
        // APNS token keeps its own.
        val bodies = builder(MessagingProvider.FCM).createTokensBodies(null, 7, true)

        assertEquals(listOf("apns", "second"), bodies.map { it.token })
        // The secondary token's project p2 is appended to the package name after a colon.
        assertEquals(listOf("app", "app:p2"), bodies.map { it.appId })
        assertEquals(listOf("APNS", "FCM"), bodies.map { it.service })
        assertEquals(listOf(7, 7), bodies.map { it.projectId })
        assertEquals(listOf(true, true), bodies.map { it.disabled })
    }

    @Test
    fun aGivenTokenReplacesTheStoredOneOfItsKind() = runBlocking {
        settings.savePushToken("old")
        settings.saveApnsPushToken("apns")

        // The given PrimaryToken "new" takes the place of the stored "old", and its service
        // follows the HPK provider; the APNS body still comes first.
        val bodies = builder(MessagingProvider.HPK).createTokensBodies(PushToken.FcmToken.PrimaryToken("new"), 1)

        assertEquals(listOf("apns", "new"), bodies.map { it.token })
        assertEquals(listOf("APNS", "HPK"), bodies.map { it.service })
    }
}
