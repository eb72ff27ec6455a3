package matchreport

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The event detail's match report tab, as MatchTabFragmentFactory opens it: created with its event's
 * arguments in the main screen, the fragment component injects it and the Hilt view model map builds
 * its report view model for that event. Its first composition reads the event's report through the
 * preview query's fetcher (no server answers here); the loading placeholder animates, so frames run
 * only as the paused choreographer's time is advanced.
 */
@RunWith(RobolectricTestRunner::class)
class MatchReportTabTest {
    @Test
    fun matchReportTabBuildsItsEventsReport() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val tab = MatchReportTabFragment.newInstance("event-1", 1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(tab.isResumed)
        assertNotNull(tab.navigator)
        assertNotNull(tab.priteDexManager)

        val viewModel = ViewModelProvider(tab)[MatchReportViewModel::class.java]
        assertEquals("MatchReportViewModel-event-1", viewModel.getStateLockTag())
    }
}
