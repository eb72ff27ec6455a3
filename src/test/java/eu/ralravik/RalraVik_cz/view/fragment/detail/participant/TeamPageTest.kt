package eu.ralravik.RalraVik_cz.view.fragment.detail.participant

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInServer
import testing.findView
import testing.waitUntil

/**
 * Job 42: a served team page. A team asks the app's navigator for its page; the header loader asks the
 * participant feed (pi_<sport>_<id>), read by app.participant.ParticipantParser, and the page shows the team's
 * name and country in its header and the tab the feed lists (results).
 */
@RunWith(RobolectricTestRunner::class)
class TeamPageTest {
    @get:Rule val server = StandInServer("team")

    @Test
    fun servedTeamPageShowsItsNameAndResultsTab() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.ParticipantPage(1, "tmK3"))

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun shown(text: String) = host.childFragmentManager.fragments.filterIsInstance<ParticipantFragment>().singleOrNull()?.view
            ?.let { page -> findView(page) { it is TextView && it.isShown && it.text.toString() == text } } != null
        waitUntil("the team's header") { shown("Kestrel United") && shown("England") }
        waitUntil("the results tab") { shown("Results") }
    }
}
