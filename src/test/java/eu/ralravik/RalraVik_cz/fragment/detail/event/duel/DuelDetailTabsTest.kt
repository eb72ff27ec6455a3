package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.match.tabs.TabFragmentAdapter
import app.navigation6.NavigationPage
import app.tabs6.TabKind
import duel.detail.BaseSettings
import duel.detail.DetailBaseModel
import duel.detail.League
import duel.detail.ViewType
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eventsummary.EventSummaryTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import solleZa.SolleZaTabFragment
import app.fragment3.StandingsComponentsFragment
import java.time.Duration

/**
 * The duel detail's tabs: the detail the app's navigator opens holds its tab layout and pager under
 * the header, and its view state comes from the duel detail view model of the Hilt map. The servers
 * answer nothing here, so the state's models are handed to the detail as its state collection does:
 * the pager and the tab layout then hold the event's tabs, its pages opened by MatchTabFragmentFactory.
 * The pages' loading placeholders animate without end, so frames run only as the paused
 * choreographer's time is advanced.
 */
@RunWith(RobolectricTestRunner::class)
class DuelDetailTabsTest {
    @Test
    fun duelDetailsPagerHoldsTheEventsTabs() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.DetailPage(1, "event-1", null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val detail = host.childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().single()
        val header = requireNotNull(detail.header)
        assertTrue(header.tabs.isAttachedToWindow)
        assertTrue(header.tabContent.isAttachedToWindow)
        assertEquals("DuelDetailViewModel-event-1", detail.duelViewModel.stateKey)
        assertNull(detail.tabs)

        val model = DetailBaseModel(
            "event-1", 1,
            League("stage-1", "tournament-1", "template-1", 1, "", "League", null, ImageSource.Local(0), ImageSource.Local(0)),
            BaseSettings(true, false, false, false, false, false, false),
            ViewType.UNKNOWN,
            emptyList()
        )
        detail.bindTabs(model, listOf(TabKind.SUMMARY, TabKind.HEAD2HEAD, TabKind.STANDING), DetailTabs.SUMMARY)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val pager = requireNotNull(header.tabContent.adapter) as TabFragmentAdapter
        assertEquals(3, pager.itemCount)
        assertEquals(3, header.tabs.tabCount)
        assertEquals(0, header.tabContent.currentItem)
        assertTrue(pager.createFragment(0) is EventSummaryTabFragment)
        assertTrue(pager.createFragment(1) is SolleZaTabFragment)
        assertTrue(pager.createFragment(2) is StandingsComponentsFragment)
    }
}
