/*
 * Checks two override providers that store their values under a name in the Robolectric
 * application context. One wraps a boolean lazy state, and the other holds a map of string keys to
 * booleans. Each test shows that a new provider built over the same name reads back what an
 * earlier provider wrote.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.config.LazyMutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverrideProvidersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun booleanOverrideReadsDefaultUntilStoredThenKeepsItAcrossProviders() {
        // The inner default is false, so the first read shows that the provider falls back to it
        // while nothing is stored.
        val inner = LazyMutableState { false }
        val provider = BooleanOverrideProvider(inner, context, "ODDS_OVERRIDE")
        assertFalse(provider.get())

        provider.set(true)

        assertTrue(provider.get())
        // Setting through the provider also updates the wrapped state, not only the stored
        // override.
        assertTrue(inner.get())
        // A new provider over the same storage name reads the stored override, not its default.
        assertTrue(BooleanOverrideProvider(LazyMutableState { false }, context, "ODDS_OVERRIDE").get())
    }

    @Test
    fun stringMapOverridesRoundTripThroughStoredKeyValueEntries() {
        val provider = StringMapProvider(context, "SPORT_OVERRIDES")
        assertEquals(emptyMap<String, Boolean>(), provider.get())

        provider.set(mapOf("1" to true, "2" to false))

        // The fresh provider returns both entries, so a stored false value is read back rather
        // than dropped.
        assertEquals(mapOf("1" to true, "2" to false), StringMapProvider(context, "SPORT_OVERRIDES").get())
    }
}
