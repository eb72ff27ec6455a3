/*
 * Checks that ConfigRegistry maps settings it has no entry for, here those for -7, to the
 * NullConfig singleton. It also checks that the registry reports that config as unsupported and
 * that reading notifications from it throws IllegalStateException.
 */
package config

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRegistryTest {

    @Test
    fun unregisteredSettingsGiveTheUnsupportedNullConfig() {
        val config = ConfigRegistry.createFor(Settings.defaultFor(-7))
        assertSame(NullConfig.INSTANCE, config)
        assertFalse(ConfigRegistry.isSupported(config))
    }

    @Test(expected = IllegalStateException::class)
    fun readingFromTheNullConfigFails() {
        NullConfig.INSTANCE.notifications
    }
}
