/*
 * Checks how sport configs layer onto one SettingsBundleBuilder: each configure call writes what
 * that config sets, so a later config overrides those fields and keeps the earlier ones. The
 * translations stub wraps each key in brackets, which lets a test see which translation key a name
 * came from.
 */
package app.sport.config

import app.size.SizeBuilder
import app.sports.settings.SettingsBundleBuilder
import labels.NamesBuilder
import names2.NameBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translations.PhpTranslations

@RunWith(RobolectricTestRunner::class)
class SportFeatureConfigTest {

    private fun builder() = SettingsBundleBuilder(
        namesBuilder = NamesBuilder(object : PhpTranslations {
            override fun translate(key: String) = "[$key]"
        }),
        menuBuilder = SizeBuilder(),
        participantImageBuilder = NameBuilder(),
    )

    @Test
    fun aLaterConfigOverridesWhatItSetsAndKeepsTheRest() {
        val builder = builder()
        SportConfigs().otherSports().configure(builder)
        SportConfigs().hockey().configure(builder)
        val result = builder.build()
        // Size and name row hold what the two configs left there, while both names carry hockey's
        // keys.
        assertEquals(19, result.size.size())
        assertEquals("team", result.nameRow.name)
        assertEquals("[TRANS_SPORT_HOCKEY]", result.names.sport)
        assertEquals("[TRANS_MENU_HOCKEY]", result.names.menu)
    }

    @Test
    fun namesNoConfigSetStayEmpty() {
        val builder = builder()
        SportConfigs().otherSports().configure(builder)
        val result = builder.build()
        assertNull(result.names.sport)
        assertEquals(-1, result.size.size())
    }
}
