package eu.ralravik.RalraVik_cz.view.fragment.detail.participant

import android.view.View
import android.widget.ListView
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
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * A served team page. A team asks the app's navigator for its page; the header loader asks the
 * participant feed (pi_<sport>_<id>), read by app.participant.ParticipantParser, and the page shows the team's
 * name and country in its header and the tabs the feed lists (the team page configuration,
 * PageConfig.PageConfigFactoryType.TEAM), each asking its own feed: the results tab lists the team's finished
 * event (pmp_), the squad tab, whose feed no file parses, fails its load.
 */
@RunWith(RobolectricTestRunner::class)
class TeamPageTest {
    @get:Rule val server = StandInServer("team")

    @Test
    fun servedTeamPageShowsItsTabsAndResults() {
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.ParticipantPage(1, "tmK3"))

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun page() = host.childFragmentManager.fragments.filterIsInstance<ParticipantFragment>().singleOrNull()?.view
        fun shown(text: String) = page()?.let { page -> findView(page) { it is TextView && it.isShown && it.text.toString() == text } }
        waitUntil("the team's header") { shown("Kestrel United") != null && shown("England") != null }
        waitUntil("the tabs the feed lists") { listOf("Results", "Fixtures", "Squad").all { shown(it) != null } }
        fun rows() = page()?.let { findView(it) { v -> v is ListView && v.isShown } as ListView? }?.rowTexts().orEmpty()
        waitUntil("the team's result") { listOf("2023", "Kestrel United", "Ashford", "2", "1") in rows() }

        generateSequence(shown("Squad")!! as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil("the squad tab's failed load") { findView(activity.window.decorView) { it is TextView && it.isShown && it.text == "No connection" } != null }
    }
}
