/*
 * Checks the relative "ago" text that TimeBeforeFormatterImpl gives for a past time, measured
 * against a fixed clock in UTC. The formatter gets its strings through the Config held in Koin, so
 * each test starts a Koin context with only a Config whose string resources are the Android ones.
 * The other Config members throw if called. stopKoin in @After leaves no context behind for the
 * next test.
 */
package app.time4

import app.resources.android.AndroidStringResources
import app.time.Clock
import app.time.TimeZoneProvider
import kotlinx.datetime.TimeZone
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
class TimeBeforeFormatterImplTest {

    // 2026-12-11 12:00:00 UTC
    private val now = 1_796_990_400L

    /**
     * Both time methods answer from the same now value, so the millisecond and second readings
     * agree.
     */
    private val clock = object : Clock {
        override val timeZoneProvider = object : TimeZoneProvider {
            override fun getTimeZone(): TimeZone = TimeZone.UTC
        }
        override fun currentTimeMillis(): Long = now * 1000
        override fun currentTimeSeconds(): Long = now
    }

    @Before
    fun start() {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<Config> {
                    object : Config {
                        override fun getCommonResources(): CommonResources = error("unused")
                        override fun getStringResources(): StringResources = AndroidStringResources
                        override fun getDrawables(): Drawable2 = error("unused")
                        override fun getVarSettings(): Config.VarSettings = error("unused")
                    }
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Formats the time that lies the given number of seconds before now; a negative count gives a
     * time in the future.
     */
    private fun ago(seconds: Long) = TimeBeforeFormatterImpl().format((now - seconds).toInt(), clock)

    @Test
    fun aFutureTimeGivesNothing() = assertEquals("", ago(-5))

    @Test
    fun underAMinuteIsJustNow() = assertEquals("just now", ago(59))

    /**
     * 119 s is one full minute plus 59 s, and the remainder is dropped, not rounded up to 2.
     */
    @Test
    fun minutesAreTruncated() = assertEquals("1 min ago", ago(119))

    /**
     * 7199 s is one hour plus 59 min 59 s, shown as 1 h.
     */
    @Test
    fun hoursAreTruncated() = assertEquals("1 h ago", ago(7199))

    /**
     * Now is midday UTC, so 24 h and one minute earlier is 11:59 on the previous calendar day.
     */
    @Test
    fun aDayOldTimeSinceTheStartOfYesterdayIsYesterday() = assertEquals("yesterday", ago(24 * 3600 + 60))
}
