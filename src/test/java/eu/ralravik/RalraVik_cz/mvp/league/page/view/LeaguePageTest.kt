package eu.ralravik.RalraVik_cz.mvp.league.page.view

import android.widget.TextView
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
 * Job 34: the league page. A league header row asks the app's navigator for the league page
 * (zalsatia.LeagueRowNavigator); the page loads the stage's info (tsi_), its stages (tsh_ by the
 * tournament id), the table signs (ts_) and the table (to_), then shows the league's header and the
 * table's rows.
 */
@RunWith(RobolectricTestRunner::class)
class LeaguePageTest {
    @get:Rule val server = StandInServer("league")

    @Test
    fun leagueRowOpensTheLeaguePage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.PritaVex(1, "tt3", "to3", "st3"))

        fun shown(text: String) = findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null
        waitUntil("the league's header") { shown("Northern League") && shown("2025/2026") }
        waitUntil("the table's rows") { shown("Ashford") && shown("Brampton") }
    }
}
