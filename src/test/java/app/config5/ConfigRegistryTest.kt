/*
 * Checks how ConfigRegistry hands stored entry data to observers, which are matched to entries by
 * ConfigKey. Recorder keeps every value it receives in order, so a test sees both which values
 * arrived and how often.
 */
package app.config5

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRegistryTest {

    /**
     * Network errors are ignored, so only delivered values are recorded.
     */
    private class Recorder(private val key: ConfigKey) : ConfigProvider.ConfigObserver {
        val values = mutableListOf<String?>()
        override fun getKey() = key
        override fun onValueReceived(data: String?) { values.add(data) }
        override fun onNetworkError(inForeground: Boolean) {}
    }

    private fun entry(key: ConfigKey, data: String) = ConfigEntry.Builder().setType(key).setData(data).build()

    @Test
    fun addObserverAndDeliverHandsOverOnlyAValueStoredForTheObserversKey() {
        val registry = ConfigRegistry()
        registry.addConfig(entry(ConfigKey.ODDS_ENABLE, "1"))
        val odds = Recorder(ConfigKey.ODDS_ENABLE)
        val modal = Recorder(ConfigKey.WWW_MODAL)

        // addObserverAndDeliver registers the observer and at once delivers the value stored for
        // its key. WWW_MODAL has no entry, so modal receives nothing.
        registry.addObserverAndDeliver(odds)
        registry.addObserverAndDeliver(modal)

        assertEquals(listOf("1"), odds.values)
        assertEquals(emptyList<String?>(), modal.values)
    }

    @Test
    fun refreshRedeliversTheLatestEntryOfEachTypeToItsObserversOnly() {
        val registry = ConfigRegistry()
        val odds = Recorder(ConfigKey.ODDS_ENABLE)
        val modal = Recorder(ConfigKey.WWW_MODAL)
        registry.addObserver(odds)
        registry.addObserver(modal)
        // Both entries are added after the observers are registered. The single recorded value
        // below shows that addConfig alone delivers nothing to them.
        registry.addConfig(entry(ConfigKey.ODDS_ENABLE, "0"))
        registry.addConfig(entry(ConfigKey.ODDS_ENABLE, "1"))

        registry.refresh()

        // refresh redelivers only the latest entry, 1, and only once.
        assertEquals(listOf("1"), odds.values)
        assertEquals(emptyList<String?>(), modal.values)
    }
}
