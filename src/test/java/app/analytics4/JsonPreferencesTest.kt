/*
 * Round-trips JSON objects and string sets through JsonPreferences and checks the fallback for
 * absent or unreadable entries.
 */
package app.analytics4

import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonPreferencesTest {

    private val preferences = JsonPreferences("json_prefs_test", RuntimeEnvironment.getApplication())

    @Test
    fun storedJsonIsReadBackAndMissingOrBrokenValuesGiveTheDefault() {
        val fallback = JSONObject()
        // assertSame shows the caller's own default object comes back, both for a missing key and
        // for stored text that fails to parse as JSON.
        assertSame(fallback, preferences.getJson("missing", fallback))

        preferences.putString("broken", "{not json")
        assertSame(fallback, preferences.getJson("broken", fallback))

        // A stored object comes back as a new JSONObject equal in content, so its fields are
        // compared rather than its identity.
        preferences.putJson("stored", JSONObject().put("id", 7))
        assertEquals(7, preferences.getJson("stored", fallback).getInt("id"))
    }

    @Test
    fun stringSetsAreStoredAsOneSerializedValue() {
        preferences.putStringSet("sports", setOf("1", "2"))

        assertEquals(setOf("1", "2"), preferences.getStringSet("sports", emptySet()))
        // An absent key returns the given default set unchanged.
        assertEquals(setOf("x"), preferences.getStringSet("absent", setOf("x")))
    }
}
