package app.fragment3

import androidx.lifecycle.ViewModelProvider
import app.standings2.StandingsType
import dagger.hilt.android.lifecycle.withCreationCallback
import drawseries.DrawSeriesViewModel2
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
 * The event detail's tables tab, as MatchTabFragmentFactory opens it: created with its event's
 * arguments in the main screen, the fragment component injects it, and the Hilt view model map's
 * assisted factory builds its standings view model (of the event's standings) for that event and stage.
 */
@RunWith(RobolectricTestRunner::class)
class StandingsTabTest {
    @Test
    fun tablesTabBuildsItsEventsStandings() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val tab = StandingsComponentsFragment.newInstance("event-1", 1, "league-1", "stage-1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(tab.isResumed)
        assertNotNull(tab.navigator)
        assertNotNull(tab.analytics)

        val viewModel = ViewModelProvider.create(tab.viewModelStore, tab.defaultViewModelProviderFactory,
            tab.defaultViewModelCreationExtras.withCreationCallback<DrawSeriesViewModel2.ViewModelFactory> {
                it.create(StandingsType.Event)
            })[DrawSeriesViewModel2::class.java]
        assertEquals(StandingsType.Event, viewModel.standingsType)
        assertEquals("DrawSeriesViewModel2-event-1-stage-1", viewModel.stateKey)
    }
}
