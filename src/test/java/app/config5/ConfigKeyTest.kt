/*
 * Checks that ConfigKey.fromKey maps a remote key string to its constant, and returns null for a
 * string it does not know.
 */
package app.config5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigKeyTest {

    @Test
    fun remoteKeyResolvesToItsConstant() {
        assertEquals(ConfigKey.ODDS_ENABLE, ConfigKey.fromKey("global-odds-enabled"))
    }

    @Test
    fun unknownRemoteKeyResolvesToNothing() {
        assertNull(ConfigKey.fromKey("no-such-key"))
    }
}
