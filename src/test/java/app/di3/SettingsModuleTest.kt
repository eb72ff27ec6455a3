/*
 * Starts SettingsModule and AuthModule in a fresh Koin container. The container also holds a
 * Config whose only working member returns AndroidStringResources, and a SessionProvider with
 * fixed placeholders. The tests then resolve AppSettings and LoginBO to check which source each
 * text comes from.
 */
package app.di3

import app.resources.android.AndroidStringResources
import appsettings.AppSettings
import login.LoginBO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionProvider
import settings.CommonResources
import settings.Config
import settings.Drawable2
import settings.StringResources

@RunWith(RobolectricTestRunner::class)
class SettingsModuleTest {

    @Before
    fun start() {
        stopKoin() // App's start has Koin running; this test builds its own
        // The test module sits in the same container, so both modules resolve Config and
        // SessionProvider from it.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                module {
                    single<Config> {
                        object : Config {
                            /**
                             * The members that call error throw only if reached. A passing run
                             * therefore shows that these modules read nothing from Config but its
                             * string resources.
                             */
                            override fun getCommonResources(): CommonResources = error("unused")
                            override fun getStringResources(): StringResources = AndroidStringResources
                            override fun getDrawables(): Drawable2 = error("unused")
                            override fun getVarSettings(): Config.VarSettings = error("unused")
                        }
                    }
                    single<SessionProvider> {
                        object : SessionProvider {
                            override fun emailInputPlaceholder() = "you@example.org"
                            override fun passwordInputPlaceholder() = "secret"
                            /**
                             * paymentKey throws if called, so LoginBO is built without it.
                             */
                            override fun paymentKey() = error("unused")
                        }
                    }
                },
                SettingsModule.module,
                AuthModule.module
            )
        }
    }

    /**
     * Stopping Koin after each test means the next test never finds this test's container.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsLabelsAreTheConfigTranslationsAndSquadOverviewReadsTheTeamsKey() {
        val settings = GlobalContext.get().get<AppSettings>()
        assertEquals("Overview", settings.showOverview)
        // showSquadOverview gets the text of the Teams key, not a label of its own.
        assertEquals("Teams", settings.showSquadOverview)
    }

    @Test
    fun loginTextsComeFromTheConfigAndThePlaceholdersFromTheSession() {
        // The first two texts come through Config's string resources. The last two are
        // SessionProvider's placeholders, in that order.
        assertEquals(
            LoginBO("Log in", "Submit", "you@example.org", "secret"),
            GlobalContext.get().get<LoginBO>()
        )
    }
}
