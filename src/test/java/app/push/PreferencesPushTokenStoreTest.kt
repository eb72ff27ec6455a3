/*
 * Checks PreferencesPushTokenStore on a real preferences DataStore in a temporary folder: which
 * stored token getPushToken returns, that a blank sync token deletes the stored one, and that
 * clearTokens drops tokens but keeps the user id and the global notification switch. The store is
 * built lazily, so the folder rule has created its root before the file is named. The IO scope
 * that owns the DataStore is cancelled after each test.
 */
package app.push

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreferencesPushTokenStoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val store: PushSettings by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "push.preferences_pb") }
        PreferencesPushTokenStore(DataStoreRepository(dataStore, scope))
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun pushTokenIsThePrimaryThenTheSecondaryThenTheApnsToken() = runBlocking {
        store.saveApnsPushToken("apns")
        assertEquals(PushToken.ApnsToken("apns"), store.getPushToken())

        store.saveSecondaryToken("second", "p2")
        assertEquals(PushToken.FcmToken.SecondaryToken("second", "p2"), store.getPushToken())

        store.savePushToken("first")
        assertEquals(PushToken.FcmToken.PrimaryToken("first"), store.getPushToken())
    }

    @Test
    fun aBlankSyncTokenRemovesTheStoredOne() = runBlocking {
        store.setSyncToken("sync")
        store.setSyncToken(" ")

        assertNull(store.getSyncToken())
    }

    @Test
    fun clearingTokensKeepsTheRegistrationValues() = runBlocking {
        store.savePushToken("first")
        store.setAuthToken("auth")
        store.setUserId("user")
        store.setGlobalNotificationsEnabled(false)

        store.clearTokens()

        assertNull(store.getPushToken())
        assertNull(store.getAuthToken())
        assertEquals("user", store.getUserId())
        assertEquals(false, store.getGlobalNotificationsEnabled())
    }
}
