package eu.ralravik.RalraVik_cz.mvp.ranking.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer

/**
 * Rankings. The league template page's rankings link asks the app's navigator for the ranking
 * (as standings.RankingListNavigator.showRanking does); the main screen's bottom navigation opens the
 * ranking list, injected by the fragment component, which shows the served ranking feed (ra_rk1: two
 * ranked participants, one row with a field of an unknown code).
 */
@RunWith(RobolectricTestRunner::class)
class RankingListTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun rankingsLinkOpensTheRankingList() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.RankingList(2, "rk1"))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            texts = host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().singleOrNull()?.view?.let { texts(it) }.orEmpty()
            if ("France" in texts) break
        }
        val ranking = host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single()
        assertTrue(ranking.isResumed)
        assertEquals(2, ranking.args.sportId)
        assertTrue(texts.toString(), texts.contains("Men"))
        assertEquals(listOf("1850", "Argentina", "1.", "1840", "France", "2."), texts.subList(texts.indexOf("1850"), texts.indexOf("1850") + 6))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
