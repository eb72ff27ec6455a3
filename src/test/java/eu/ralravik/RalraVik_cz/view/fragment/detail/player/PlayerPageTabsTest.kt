package eu.ralravik.RalraVik_cz.view.fragment.detail.player

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.event.model.Sport
import app.navigation6.NavigationPage
import app.participant.items.ParticipantTab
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
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.waitUntil

/**
 * A player's page. A player asks the app's navigator for his page; once its header loads (the participant
 * feed pi_, handed on as a ModelItemSource), the page shows the tabs that the sport's default config gives the player
 * page: matches, career and transfers. The matches tab's served feed (plm_), which no file parses, fails its load:
 * the tab shows the network error, the header stays.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageTabsTest {
    @get:Rule val server = StandInServer("team")

    @Test
    fun servedPlayerShowsHisTabsAndTheirFailedLoad() {
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.PlayerPage(Sport.AUSSIE_RULES.id, "pl1"))

        fun shown(text: String) = findView(activity.window.decorView) { it is TextView && it.isShown && it.text == text } != null
        waitUntil("the player's header") { shown("Harlow Jones") && shown("Australia") }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        assertEquals(listOf(ParticipantTab.PLAYER_MATCHES, ParticipantTab.PLAYER_CAREER, ParticipantTab.TRANSFERS), page.presenter.tabs)
        waitUntil("the matches tab's failed load") { shown("No connection") }
        assertTrue(shown("Harlow Jones"))
    }
}
