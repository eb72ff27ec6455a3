package app.lanmeren

import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LanmeRenFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * Job 35: a league template's page over the served day lists its league header, its stages' rows, by name, and its
 * rankings link.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatePageTest {
    @get:Rule val server = StandInServer("matches")

    /**
     * Job 35: the template page over the served day (the app's navigator, as a template row's tap asks it) lists
     * the template's league header, then a row for each of its stages, which shows the stage's name (ZAE), and the
     * league's rankings link (ZRA, ZRB).
     */
    @Test
    fun templatePageListsItsStages() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon").replace("ZC÷st2¬", "ZC÷st2¬ZAE÷Apertura¬ZRA÷rk1¬ZRB÷FIFA Ranking¬"))
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leagues = findView(host.childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single().requireView()) { it is ListView } as ListView
        waitUntil("the league rows", 30) { leagues.rowTexts().any { "Primera" in it } }

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.LanmeRenPage(1, "tt2", "lg2", 0))
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.fragments.filterIsInstance<LanmeRenFragment>().single()
        val stages = findView(page.requireView()) { it is ListView } as ListView
        waitUntil("the template's rows", 15) { (stages.adapter?.count ?: 0) > 0 }
        // The league header (sticky, over the first row; a league with a stage name shows that name) over the
        // template's one stage (st2), which shows its stage name; the stage's delimiter; the league's rankings
        // link, under the ranking's name; its delimiter.
        val rows = stages.rowTexts()
        assertEquals(rows.toString(), 4, rows.size)
        assertEquals(listOf("Apertura", "Apertura"), rows.first())
        assertEquals(listOf("FIFA Ranking"), rows[2])
    }
}
