/*
 * Checks which page the main screen starts on under homepage variant B. By default it is the all
 * matches page. With the stored homepage page set to all competitions, it is the league list,
 * whose all matches row opens the variant sheet as a dialog. The variant and the setting are both
 * written before the activity is built.
 */
package eu.ralravik.RalraVik_cz.mvp.league.abtesting

import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import app.debug.mode.DebugModeSettingsHolder
import app.feature.ResourceIds2
import app.settings.sort.Settings2
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.eventlist.allmatches.AllMatchesFragment
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertTrue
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
import translation.StringResolver

/**
 * In the homepage variant "B" the main screen starts on the default sport's matches page (all matches); with
 * "all competitions" chosen it starts on the competitions page (the league list), whose all matches row opens the
 * homepage choice sheet.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageVariantStartTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun variantBStartsOnTheMatchesList() {
        variantB()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.single()
        assertTrue(page.toString(), page is AllMatchesFragment && page.isResumed)
    }

    @Test
    fun variantBWithAllCompetitionsStartsOnTheLeagueListWhichOpensTheChoice() {
        // Today's local noon in epoch seconds. It replaces every occurrence of a fixed number in
        // the served feed before the app asks for it.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val feed = "x/feed/f_1_0_0_cs_1_0"
        server.put(feed, File(server.data, feed).readText().replace("1765000000", "$noon"))
        returningUser()
        variantB()
        Settings2.instance.putString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED, "ALL_COMPETITIONS")
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = host.childFragmentManager.fragments.single()
        assertTrue(page.toString(), page is LeagueListFragment && page.isResumed)

        val leagues = findView(page.requireView()) { it is ListView } as ListView
        val allMatches = StringResolver.getInstance().getTranslation(ResourceIds2.allMatchesTitle)
        // Rows load asynchronously, so the test waits first. rowTexts() is then read again for the
        // index, so the row must still be present.
        waitUntil("the all matches row", 30) { leagues.rowTexts().any { allMatches in it } }
        val row = leagues.rowTexts().indexOfFirst { allMatches in it }
        // Clicks through the ListView's item-click path with a view the adapter builds for that
        // position, as a tap on the row would.
        leagues.performItemClick(leagues.adapter.getView(row, null, leagues), row, leagues.adapter.getItemId(row))
        ShadowLooper.idleMainLooper()
        // The sheet is a dialog fragment added to the same nav host, and its dialog must be
        // showing, not just created.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<HomepageVariantBottomSheetFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
    }

    /**
     * Forces variant B through the debug settings' A/B test override; both the enable flag and the
     * variant are set.
     */
    private fun variantB() {
        DebugModeSettingsHolder.getSettings(RuntimeEnvironment.getApplication()).apply {
            isAbTestOverrideEnabled = true
            abTestOverrideVariant = "B"
        }
    }
}
