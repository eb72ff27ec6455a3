package eu.ralravik.RalraVik_cz.mvp.standing.list

import androidx.fragment.app.Fragment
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import java.io.File
import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment as StandingLeagueListFragment

/**
 * The standings browser. The tables tab (NavigationPage.MainScreenStandings) opens the sport's country
 * list; its row listener (standings.StandingCountryRouter) opens a country's league list, whose row listener
 * (app.league.navigation.StageModelConsumer) opens a league of several stages as its stage list. Each list is
 * injected by the fragment component. The country list asks the stand-in data server for the sport's standings
 * feed (tan_1; its parser is left out, see the README).
 */
@RunWith(RobolectricTestRunner::class)
class StandingsListsTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun tablesTabOpensCountriesThenLeaguesThenStages() {
        val log = File(System.getProperty("standin.dir") ?: "target/standin", "server.log")
        val logStart = log.length().toInt()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.MainScreenStandings(1))
        ShadowLooper.idleMainLooper()
        val countries = current<CountryListFragment>(activity)
        assertTrue(countries.isResumed)
        assertEquals(1, countries.sportId)
        assertNotNull(countries.presenter)
        // The stand-in's log tells what the app asked for since this test started.
        for (i in 0 until 100) {
            if ("/x/feed/tan_1 " in log.readText().substring(logStart)) break
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
        }
        assertTrue("/x/feed/tan_1 " in log.readText().substring(logStart))

        countries.dataSourceFactory.onItemClick(ScoredItem(1, 44, "England"), 0)
        ShadowLooper.idleMainLooper()
        val leagues = current<StandingLeagueListFragment>(activity)
        assertTrue(leagues.isResumed)
        assertEquals(44, leagues.args.countryId)
        assertNotNull(leagues.tracker)

        val league = MatchImpl(null, "template-1", "ENGLAND", "Premier League", "stage-1", "tournament-1", 1, 0, 44)
        val stages = arrayListOf<Any?>(TeamRefImpl(league, "stage-1", "A", "Group A"), TeamRefImpl(league, "stage-2", "B", "Group B"))
        leagues.adapterFactory.onItemClick(MatchInfoImpl(ScoredItem(1, 44, "England"), league, stages), 0)
        ShadowLooper.idleMainLooper()
        val stageList = current<StageListFragment>(activity)
        assertTrue(stageList.isResumed)
        assertEquals("template-1", stageList.leagueId)
        assertNotNull(stageList.adapterFactory)
    }

    private inline fun <reified T : Fragment> current(activity: EventListActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()
}
