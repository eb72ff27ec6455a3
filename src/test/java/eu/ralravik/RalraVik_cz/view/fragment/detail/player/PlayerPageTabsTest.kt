package eu.ralravik.RalraVik_cz.view.fragment.detail.player

import androidx.navigation.fragment.NavHostFragment
import app.event.model.Sport
import app.navigation6.NavigationPage
import app.participant.ParticipantModel
import app.participant.items.ParticipantTab
import app.player4.ModelItemSource
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 43: a player's page. A player asks the app's navigator for his page; once its header loads
 * (the header loader hands the player on as a ModelItemSource), the page shows the tabs that the
 * sport's default config gives the player page: matches, career and transfers.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageTabsTest {
    @Test
    fun loadedPlayerShowsHisTabs() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.PlayerPage(Sport.AUSSIE_RULES.id, "player-1"))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = host.childFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        val player = ParticipantModel.Builder("player-1").withName("Player One").withSport(Sport.AUSSIE_RULES).build()
        page.applyLoadedData(null, object : AbstractLoader.Response<Any> {
            override fun type() = AbstractLoader.ResponseType.DATA
            override fun get(): Any = ModelItemSource(player)
            override fun isHandled() = false
            override fun markHandled() {}
            override fun wasNetworkErrorInForeground() = false
        })
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(ParticipantTab.PLAYER_MATCHES, ParticipantTab.PLAYER_CAREER, ParticipantTab.TRANSFERS), page.presenter.tabs)
    }
}
