package translates

import app.resources.android.AndroidStringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translates.Translates.OddsButtonLabel

@RunWith(RobolectricTestRunner::class)
class TranslatesTest {

    @Before
    fun startKoinWithContext() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aSetLabelGivesItsTextAndAnUnsetOneNothing() {
        val builder = Translates.ScreenBuilder(AndroidStringResources)
        builder.labels[OddsButtonLabel.SUMMARY] = AndroidStringResources.hockeyName()
        val translates = builder.build()
        assertEquals("Hockey", translates.get(OddsButtonLabel.SUMMARY))
        assertEquals("", translates.get(OddsButtonLabel.CRICKET_BOWLER))
    }

    @Test
    fun aLabelSetAfterBuildDoesNotReachTheBuiltLabels() {
        val builder = Translates.ScreenBuilder(AndroidStringResources)
        val translates = builder.build()
        builder.labels[OddsButtonLabel.SUMMARY] = AndroidStringResources.hockeyName()
        assertEquals("", translates.get(OddsButtonLabel.SUMMARY))
    }
}
