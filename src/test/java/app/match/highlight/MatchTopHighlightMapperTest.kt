/*
 * Checks that MatchTopHighlightMapper takes the highlight's date from the report's published time.
 * Each test starts its own Koin with a Config whose date formatter only prints the millis it gets
 * as a decimal string, so the assertion reads directly which number the mapper passed in. Every
 * other Config getter throws through error("unused"), so the test fails if the mapper reaches for
 * any resource other than date formatting. Koin is stopped again after the test.
 */
package app.match.highlight

import app.report.Report
import app.tab.ViewEvents
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.CommonResources
import settings.Config
import settings.Drawable2
import settings.StringResources

@RunWith(RobolectricTestRunner::class)
class MatchTopHighlightMapperTest {

    /**
     * Stops the Koin that the application start left running, then starts a new one with only this
     * Config and the application context.
     */
    @Before
    fun start() {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<Config> {
                    object : Config {
                        /**
                         * Any call to one of these getters throws, which makes it visible if the
                         * mapper ever starts using them.
                         */
                        override fun getCommonResources(): CommonResources = error("unused")
                        override fun getStringResources(): StringResources = error("unused")
                        override fun getDrawables(): Drawable2 = error("unused")
                        override fun getVarSettings(): Config.VarSettings = error("unused")
                        override fun getDateTimeFormatting(): Config.DateTimeFormatting =
                            object : Config.DateTimeFormatting {
                                // Returning the raw millis makes the formatted date show exactly
                                // which value the mapper handed to the formatter.
                                override fun formatDateAndTime(timeMillis: Long): String = timeMillis.toString()
                            }
                    }
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theDateIsTheReportsPublishedTime() {
        // published is given in seconds.
        val report = Report.Builder(title = "Report", published = 1_700_000_000).build()
        val model = MatchTopHighlightMapper().data(report, ViewEvents.Empty).components[0] as MatchTopHighlightComponentModel
        // Trace: 1_700_000_000 seconds become 1_700_000_000_000 millis, so the mapper multiplies
        // the published time by 1000 before formatting it.
        assertEquals("1700000000000", model.date)
    }
}
