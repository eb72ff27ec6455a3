/*
 * Drives the standings browser without its feeds: it navigates to the tables tab for sport 1, then
 * calls the country list's and the league list's item listeners directly with hand-built items
 * instead of tapping rendered rows. It checks only the stage list's leagueId. The main looper is
 * idled after each step so that the navigation's fragment transaction has committed before the
 * next page is looked up through the fragments helper.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list

import androidx.navigation.fragment.NavHostFragment
import app.match2.MatchImpl
import app.match2.MatchInfoImpl
import app.match2.ScoredItem
import app.match2.TeamRefImpl
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment as StandingLeagueListFragment

/**
 * A league's key is "<country id>_<tournament template id>"; its row (app.league.navigation.LeagueStageNavigator)
 * opens its stages under the template id alone (EventKeysKt.getEventKey), as a stage's row (TableNavigator) does.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueTemplateKeyTest {
    @Test
    fun leagueRowOpensStagesUnderTheTemplateId() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.MainScreenStandings(1))
        ShadowLooper.idleMainLooper()
        // The country item carries id 44, the same number as the league's last constructor
        // argument and as its key's "44_" prefix.
        fragments(activity).filterIsInstance<CountryListFragment>().single().dataSourceFactory.onItemClick(ScoredItem(1, 44, "England"), 0)
        ShadowLooper.idleMainLooper()

        // The key "44_template-1" is what is under test: the expected leagueId, "template-1", is
        // this key with its "44_" country prefix dropped.
        val league = MatchImpl(null, "44_template-1", "ENGLAND", "Premier League", "stage-1", "tournament-1", 1, 0, 44)
        // Two stages, so the league opens as a stage list and not straight on one stage.
        val stages = arrayListOf<Any?>(TeamRefImpl(league, "stage-1", "A", "Group A"), TeamRefImpl(league, "stage-2", "B", "Group B"))
        fragments(activity).filterIsInstance<StandingLeagueListFragment>().single().adapterFactory
            .onItemClick(MatchInfoImpl(ScoredItem(1, 44, "England"), league, stages), 0)
        ShadowLooper.idleMainLooper()
        assertEquals("template-1", fragments(activity).filterIsInstance<StageListFragment>().single().leagueId)
    }

    /**
     * Lists the children of the one NavHostFragment; single() throws if the activity holds no host
     * or holds more than one.
     */
    private fun fragments(activity: EventListActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments
}
