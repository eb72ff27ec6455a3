package app.renleren

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import app.store2.Database
import app.store2.User
import app.transaction.DatabaseSelectionStore
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import eventsummary.EventSummaryTabFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.ResourceIds
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.returningUser
import testing.texts

/**
 * With the match poll switched on for football in the stored project config,
 * the summary tab of a served duel, opened as an event row opens the detail, shows the blocks that
 * answered: the report card (the event preview), the TV channels (`df_tv_`, with broadcasting
 * switched on in the config) and the poll; the match history summary (`df_mhs_`) is not served
 * (404) and holds back none of them. A signed-in user's tap on the poll's Draw row is sent as his
 * vote (`/api/v1/votes`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1000dp") // a screen tall enough for the summary's rows under the header
class MatchPollTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun summaryShowsItsBlocksAndSendsTheVote() {
        returningUser()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("USER_PREFS_CONFIG_KEY-" + app.getString(ResourceIds.fsProjectId), Context.MODE_PRIVATE).edit()
            .putString("match-poll-enabled", "1").putString("match-poll-sports", "1").putString("detail-broadcasting-enabled", "1").commit()
        DatabaseSelectionStore(lazy { GlobalContext.get().get<Database>() }).save(User("user-1", "hash-1", "fan@example.com", null))

        // The event's features name its match report, which the summary's top card holds.
        server.put("x/feed/dc_1_ev1", "DC÷1765800000¬DA÷3¬DB÷3¬DZ÷3¬DX÷REPORT,LINEUPS¬~")
        val detail = openDetail("ev1")
        val root = { detail.childFragmentManager.fragments.filterIsInstance<EventSummaryTabFragment>().singleOrNull()?.view?.let {
            runCatching { it.composeRoot().semanticsOwner.unmergedRootSemanticsNode }.getOrNull() } }
        val texts = { root()?.texts().orEmpty() }
        val shown = listOf("Derby day", "Channel Nine", "WHO WILL WIN?", "Draw")
        waitFor { shown.all { it in texts() } }
        assertTrue(texts().toString(), shown.all { it in texts() })

        root()!!.clickables().first { "Draw" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { server.received("api/v1/votes").isNotEmpty() }
        assertTrue(server.received("api/v1/votes"), server.received("api/v1/votes").startsWith("""{"vote":"X","projectId":"""))
        assertTrue(server.received("api/v1/votes"), server.received("api/v1/votes").contains(""""eventId":"ev1""""))
    }
}
