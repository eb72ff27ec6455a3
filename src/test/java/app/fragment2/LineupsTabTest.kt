package app.fragment2

import androidx.lifecycle.ViewModelProvider
import app.viewstate.DefaultStateManager
import data.load.LoadResult
import eu.ralravik.RalraVik_cz.EventListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The event detail's lineups tab, as MatchTabFragmentFactory opens it: created with its event's
 * arguments in the main screen, the fragment component injects it and the Hilt view model map
 * builds its view model for that event, which reads the event's lineups stream: its fetcher
 * (app/odds4/TimedOddsFetcher.kt) asks the data service, which no server answers here, so the
 * stream gives a failed fetch (or nothing yet), never a feed that is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class LineupsTabTest {
    @Test
    fun lineupsTabReadsItsEventsLineups() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val tab = LineupsTabFragment.newInstance(1, "event-1", false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(tab.isResumed)
        assertNotNull(tab.navigator)
        assertNotNull(tab.analytics)
        assertNotNull(tab.inAppMessagingDisplay)

        val viewModel = ViewModelProvider(tab)[LineupsViewModel::class.java]
        assertEquals("LineupsViewModel-event-1", viewModel.stateKey)
        val lineups = viewModel.getLineupsState(false, DefaultStateManager, CoroutineScope(Dispatchers.Unconfined))
        val result = runBlocking {
            withTimeoutOrNull(10_000) {
                lineups.catch { emit(LoadResult.Failure.ExceptionFailure(it, data.load.FetchSource.Fetcher)) }
                    .first { it is LoadResult.Failure || it is LoadResult.Data }
            }
        }
        assertFalse(result.toString(), result.toString().contains("Not in the build"))
    }
}
