/*
 * Checks that SyncingPreferences over a PreferenceStore writes string lists and strings so that a
 * second wrapper on the same named store reads them back, and that absent keys return the caller's
 * default. Both tests run under Robolectric and take the application context from it.
 */
package app.preferences2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class SyncingPreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writesAreCommittedAndReadBackThroughANewStore() {
        val preferences = SyncingPreferences(PreferenceStore(context, "priteDex"))
        preferences.putStringList("urls", listOf("a", "b"))
        preferences.putString("eventId", "e1")

        // A second store on the same file sees the writes only if each put committed them.
        val reopened = SyncingPreferences(PreferenceStore(context, "priteDex"))
        assertEquals(listOf("a", "b"), reopened.getStringList("urls", emptyList()))
        assertEquals("e1", reopened.getString("eventId", ""))
    }

    @Test
    fun missingKeysGiveTheDefaults() {
        // A store name not written anywhere in these tests, so both lookups fall back to the
        // defaults passed in.
        val preferences = SyncingPreferences(PreferenceStore(context, "empty"))
        assertEquals(listOf("d"), preferences.getStringList("urls", listOf("d")))
        assertEquals("none", preferences.getString("eventId", "none"))
    }
}
