package matchreport

import androidx.lifecycle.ViewModelProvider
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The event detail's match report tab, as MatchTabFragmentFactory opens it: created with its event's
 * arguments in the main screen, the fragment component injects it and the Hilt view model map builds
 * its report view model for that event.
 */
@RunWith(RobolectricTestRunner::class)
class MatchReportTabTest {
    @Test
    fun matchReportTabBuildsItsEventsReport() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val tab = MatchReportTabFragment.newInstance("event-1", 1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(tab.isResumed)
        assertNotNull(tab.navigator)
        assertNotNull(tab.priteDexManager)

        val viewModel = ViewModelProvider(tab)[MatchReportViewModel::class.java]
        assertEquals("MatchReportViewModel-event-1", viewModel.getStateLockTag())
    }
}
