package eu.ralravik.RalraVik_cz.mvp.ranking.view

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 39: rankings. The league template page's rankings link asks the app's navigator for the ranking
 * (as standings.RankingListNavigator.showRanking does); the main screen's bottom navigation opens the
 * ranking list, injected by the fragment component.
 */
@RunWith(RobolectricTestRunner::class)
class RankingListTest {
    @Test
    fun rankingsLinkOpensTheRankingList() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.RankingList(2, "ranking-1"))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val ranking = host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single()
        assertTrue(ranking.isResumed)
        assertEquals(2, ranking.args.sportId)
        assertEquals("ranking-1", ranking.args.rankingId)
        assertNotNull(ranking.analyticsLogger)
        assertNotNull(ranking.sourceFactory)
        assertNotNull(ranking.presenter)
    }
}
