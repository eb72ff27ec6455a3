package app.renleren

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.eventdetail.ads.EventSummaryViewModel
import app.store2.Database
import app.store2.User
import app.transaction.DatabaseSelectionStore
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import eventsummary.EventSummaryComponents
import eventsummary.EventSummaryTabFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.ResourceIds
import testing.StandInServer
import testing.returningUser
import ui.detail.tabs.TabNavigator
import java.io.File

/**
 * Job 31: with the match poll switched on for football in the stored project config, the summary
 * tab of a served duel, opened as an event row opens the detail, lists the poll block, which asks
 * the poll's results (`/api/v1/results`). A signed-in user's tip, given through the poll action
 * the summary tab builds for its rows, is sent as his vote (`/api/v1/votes`). The summary itself
 * does not show yet (its results block's incidents feed has no parser here), so the tip is given
 * through the tab's actions as its poll row gives it.
 */
@RunWith(RobolectricTestRunner::class)
class MatchPollTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun summaryPollAsksItsResultsAndSendsTheVote() {
        returningUser()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("USER_PREFS_CONFIG_KEY-" + app.getString(ResourceIds.fsProjectId), Context.MODE_PRIVATE).edit()
            .putString("match-poll-enabled", "1").putString("match-poll-sports", "1").commit()
        DatabaseSelectionStore(lazy { GlobalContext.get().get<Database>() }).save(User("user-1", "hash-1", "fan@example.com", null))
        val log = File(System.getProperty("standin.dir") ?: "target/standin", "server.log")
        val start = log.length().toInt()
        val asked = { log.readBytes().let { String(it, start, it.size - start) } }

        val detail = openDetail("ev1")
        val summaries = { detail.childFragmentManager.fragments.filterIsInstance<EventSummaryTabFragment>() }
        waitFor { summaries().isNotEmpty() && "GET /api/v1/results -> api/v1/results" in asked() }
        assertTrue(asked(), "GET /api/v1/results -> api/v1/results" in asked())

        val summary = summaries().single()
        val components = EventSummaryComponents(
            "ev1", 1, ViewModelProvider(summary)[EventSummaryViewModel::class.java]::onEvent, summary.analytics, summary.config,
            summary.linkNavigator, summary.navigator, summary.loginCallbackRepository, summary.parentFragment as? TabNavigator, null,
        ) { summary.userRepository.isLoggedIn() }
        components.voteComponent.onRenleRenVote("X")
        waitFor { server.received("api/v1/votes").isNotEmpty() }
        assertTrue(server.received("api/v1/votes"), server.received("api/v1/votes").startsWith("""{"vote":"X","projectId":"""))
        assertTrue(server.received("api/v1/votes"), server.received("api/v1/votes").contains(""""eventId":"ev1""""))
    }
}
