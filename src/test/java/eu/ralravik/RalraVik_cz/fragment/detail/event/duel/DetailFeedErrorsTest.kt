package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import data.load.LoadResult
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import viewstate.ViewStateProvider

/**
 * Tabs whose feed no built parser reads (statistics, H2H, live comments): their streams fail as a
 * failed load does, so each tab reports the failure to the screen's network state and the detail
 * stays up, its other tabs working.
 */
@RunWith(RobolectricTestRunner::class)
class DetailFeedErrorsTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun tabsWithoutAParserFailTheirLoad() {
        val detail = openDetail("ev1")
        for ((title, model) in listOf<Pair<String, Class<out ViewModel>>>(
            "Statistics" to app.hilt.EventStatisticsViewModel::class.java,
            "H2H" to solleZa.SolleZaViewModel::class.java,
            "Live comments" to app.match.commentary.QuanoLinViewModel::class.java,
        )) {
            // The predicate always holds, so openTab returns as soon as the pager shows a page for
            // the tab, and its texts are ignored.
            val (page, _) = openTab(detail, title) { true }
            // With the page as store owner, the provider gives the page-scoped instance of the
            // model, and the cast requires each listed class to be a ViewStateProvider.
            val viewModel = ViewModelProvider(page)[model] as ViewStateProvider
            val network = NetworkRepository(ViewModelProvider(detail.requireActivity())[DefaultStateRegistry::class.java])
            @Suppress("OPT_IN_USAGE")
            val states = GlobalScope.async(Dispatchers.IO) { viewModel.observeState(network, this).first { it !is LoadResult.Loading<*> } }
            // waitFor pumps the looper for at most 20 s; if the stream is still loading by then,
            // getCompleted below throws.
            waitFor { states.isCompleted }
            assertTrue("$title: ${states.getCompleted()}", states.getCompleted().let { it is LoadResult.Failure<*> && "Not in the build" in it.toString() })
        }
    }
}
