/*
 * Starts sportsModule in a fresh Koin container beside a Config whose only working member returns
 * AndroidStringResources. The tests then resolve menu rows and the two providers. Each
 * MenuCategory's row is resolved under a named qualifier, with a Boolean flag as parameter. For
 * MOTORACING the flag chooses between the sport's own row and a MotorRacingAltItem.
 * SportConfigurationProvider and NavigationProvider are checked for the motor racing category.
 */
package app.factory2

import app.config.AppConfigHolder
import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import app.resources.android.AndroidStringResources
import dornerel.MotorRacingAltItem
import navigation.NavigationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.CommonResources
import settings.Config
import settings.Drawable2
import settings.StringResources
import sportconfig.SportConfigurationProvider

@RunWith(RobolectricTestRunner::class)
class SportsModuleTest {

    /**
     * Kept as a field so the last test can build a MotorRacingAltItem over the same Config that
     * Koin holds.
     */
    private val config = object : Config {
        override fun getCommonResources(): CommonResources = error("unused")
        override fun getStringResources(): StringResources = AndroidStringResources
        override fun getDrawables(): Drawable2 = error("unused")
        override fun getVarSettings(): Config.VarSettings = error("unused")
    }

    @Before
    fun start() {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Config is the only definition added beside sportsModule. The members that call error
            // throw if reached, so a passing run shows no resolved row reads anything from Config
            // but its strings.
            modules(module { single<Config> { config } }, sportsModule)
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * named(category) selects that category's row definition, and parametersOf hands it the flag.
     */
    private fun row(category: MenuCategory, flag: Boolean): MenuRow =
        GlobalContext.get().get(named(category)) { parametersOf(flag) }

    @Test
    fun everyCategoryResolvesARowWithItsTitle() {
        // Every entry must resolve with a non-blank title, so any MenuCategory without a row fails
        // here.
        MenuCategory.entries.forEach { assertTrue(it.name, row(it, true).title.isNotBlank()) }
        assertEquals("Soccer", row(MenuCategory.SOCCER, true).title)
        assertEquals("Water polo", row(MenuCategory.WATER_POLO, true).title)
    }

    @Test
    fun motoracingFlagPicksTheSportRowOrTheRacingItem() {
        assertEquals("Moto racing", row(MenuCategory.MOTORACING, true).title)
        // With the flag false, the MOTORACING row is a MotorRacingAltItem instead of the "Moto
        // racing" sport row.
        assertTrue(row(MenuCategory.MOTORACING, false) is MotorRacingAltItem)
    }

    @Test
    fun streamingSourcesPassTheirFlagToTheRow() {
        val koin = GlobalContext.get()
        // Built with hasIsl = true. The empty-sport image is the motor racing icon from
        // AppConfigHolder, and the ad row keeps the sport's title.
        val config = koin.get<SportConfigurationProvider>().createConfig(MenuCategory.MOTORACING.id, hasIsl = true)
        assertEquals(AppConfigHolder.icons().motoracingIcon().drawableId, config.showForEmptySport)
        assertEquals("Moto racing", config.adRow.title)
        val navigation = koin.get<NavigationProvider>().createNavigation(MenuCategory.MOTORACING.id)
        // The navigation's title equals that of a MotorRacingAltItem built over the test's own
        // Config.
        assertEquals(MotorRacingAltItem(this.config).title, navigation.title)
    }
}
