/*
 * Checks DefaultSportRegistry's config lookup and building, and SportSettingsApplier writing the
 * configs of the given sports into the shared SettingsRepository. The bracketed translation stub
 * shows which key each name came from.
 */
package app.sports.settings

import app.sport.config.DefaultSportRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translations.PhpTranslations

@RunWith(RobolectricTestRunner::class)
class SportSettingsApplierTest {

    private val registry = DefaultSportRegistry(object : PhpTranslations {
        override fun translate(key: String) = "[$key]"
    })

    @Test
    fun theSportConfigWinsOverTheBaseAndKeepsWhatItLeavesUnset() {
        // buildConfig lays sport 29's primary config over the base: the name comes from the sport
        // config, while size and name row keep values where it sets nothing.
        val result = registry.buildConfig(registry.getPrimaryConfig(29)!!)
        assertEquals("[TRANS_SPORT_SOCCER]", result.names.sport)
        assertEquals(29, result.size.size())
        assertEquals("team", result.nameRow.name)
    }

    @Test
    fun unregisteredIdsHaveNoConfig() {
        assertNull(registry.getPrimaryConfig(20))
        assertNull(registry.getMenuConfig(34))
        assertNull(registry.getExtraConfig(1))
    }

    @Test
    fun applyAllStoresOnlyTheConfigsASportHas() {
        // SettingsRepository.repository is shared state, so what applyAll stores here stays
        // visible to the reads that follow.
        SportSettingsApplier(setOf(33), registry).applyAll()
        val repository = SettingsRepository.repository
        val primary = repository.getConfig(SettingsHolderPool.getPrimaryHolder(33))
        assertTrue(repository.isCustomized(primary))
        assertEquals("[TRANS_SPORT_WATER_POLO]", primary.names.sport)
        assertTrue(repository.isCustomized(repository.getConfig(SettingsHolderPool.getUnmutedHolder(33))))

        // Sport 1 has no unmuted config, so its unmuted holder stays uncustomized.
        SportSettingsApplier(setOf(1), registry).applyAll()
        assertFalse(repository.isCustomized(repository.getConfig(SettingsHolderPool.getUnmutedHolder(1))))
    }
}
