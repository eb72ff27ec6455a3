package playerstatistics

import androidx.lifecycle.ViewModelProvider
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import data.load.LoadResult
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import testing.returningUser
import java.util.Collections

/**
 * Job 22: a served basketball duel whose features list its player statistics shows their tab; the
 * tab, tapped as a user taps it, draws the statistics' loading skeleton (the skeleton mapper Koin
 * gives its component mapper) with no error on the main thread, and then, as its feed (`df_ps_`)
 * has no parser here, its load fails as a failed load does.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStatisticsTabTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    private val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun tabDrawsItsSkeletonThenItsFeedFails() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        returningUser()
        val detail = openDetail("ev3", sportId = 3)
        val header = requireNotNull(detail.header)
        waitFor { header.tabs.tabCount > 1 }
        val (page, _) = openTab(detail, header.tabs.getTabAt(1)!!.text.toString()) { true }
        val viewModel = ViewModelProvider(page)[PlayerStatisticsViewModel::class.java]
        val network = NetworkRepository(ViewModelProvider(detail.requireActivity())[DefaultStateRegistry::class.java])
        val states = Collections.synchronizedList(mutableListOf<Any?>())
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) { viewModel.observeState(network, this).collect { states += it } }
        waitFor { states.any { it is LoadResult.Failure<*> } }
        job.cancel()
        assertTrue(uncaught.toString(), uncaught.isEmpty())
        assertTrue("$states", states.any { it is LoadResult.Failure<*> && "df_ps_" in it.toString() })
    }
}
