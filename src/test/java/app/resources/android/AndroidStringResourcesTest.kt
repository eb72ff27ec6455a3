/*
 * Checks that AndroidStringResources turns named accessors, including nested groups such as
 * notification titles, into resource ids whose text getString returns, and that an accessor with
 * no known text throws an error that names it. Koin is restarted around each test with the
 * Robolectric application as its Android context.
 */
package app.resources.android

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidStringResourcesTest {

    @Before
    fun startKoinWithContext() {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aNamedAccessorGivesTheIdOfItsText() {
        val strings = AndroidStringResources
        assertEquals("Hockey", strings.getString(strings.hockeyName()))
        assertEquals("Period end", strings.getString(strings.notificationTitles().periodEnd()))
    }

    @Test
    fun anUnnamedAccessorFailsNamingItself() {
        val error = assertThrows(UnsupportedOperationException::class.java) { AndroidStringResources.a() }
        assertEquals("StringResources.a() has no known text", error.message)
    }
}
