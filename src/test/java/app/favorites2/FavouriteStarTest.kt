package app.favorites2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.feature.MyTeamsStorage
import app.feature.ResourceIds2
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.RalraVik_cz.SearchActivity
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.findView
import testing.waitUntil
import translation.StringResolver

/**
 * A favourite star. A served search result's my teams star, tapped, follows the team (the my teams
 * store keeps it) and shows the snackbar over the screen's snackbar anchor. A followed game's my games star,
 * tapped on its favourites row, unfollows the game.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteStarTest {
    /**
     * The rule answers the screens' requests; the second test adds its own paths with put before
     * the activity that reads them is built.
     */
    @get:Rule val server = StandInServer("search")

    @Test
    fun resultStarFollowsTheTeam() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        search.requireViewById<EditText>(Jd.ViewIds.inputField).setText("Sparta")
        val list = findView(search.window.decorView) { it is ListView } as ListView
        // Scans only the list's current child views, so a row counts as found once it is laid out;
        // it picks the first child holding a TextView whose text equals the name exactly.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> findView(r) { it is TextView && it.text.toString() == name } != null }
        waitUntil("the team's result row") { row("Sparta Prague") != null }

        val star = findView(row("Sparta Prague")!!) { it is MyTeamsIconViewLegacy }!!
        // The click goes through the star's Compose semantics tree: the OnClick action of its
        // first clickable node is invoked directly.
        star.composeRoot().semanticsOwner.unmergedRootSemanticsNode.clickables().first().config[SemanticsActions.OnClick].action!!.invoke()
        val message = StringResolver.getInstance().getTranslation(ResourceIds2.snackbarMessage)
        waitUntil("the snackbar") { findView(search.window.decorView) { it is TextView && it.text.toString() == message } != null }
        // Each entry is cast to TeamEntry; the check passes if any entry has id t1, which the
        // served result row must therefore carry.
        assertTrue(MyTeamsStorage.getInstance().teamsCollection.any { (it as MyTeamsStorage.TeamEntry).teamId == "t1" })
    }

    @Test
    fun gameRowStarUnfollowsTheGame() {
        // Seconds since the epoch; the same value is put into the served feed and, as an Int, into
        // the cache entry.
        val now = System.currentTimeMillis() / 1000
        server.put("x/feed/el_gm5", "SA÷1¬ZU÷lg5¬ZA÷SPAIN: Segunda¬ZC÷st5¬ZEE÷tt5¬ZE÷to5¬ZH÷tt5¬~" +
            "AA÷gm5¬AD÷$now¬AB÷1¬AC÷1¬PX÷pc1¬AE÷Castello¬PY÷pc2¬AF÷Valdera¬~A1÷¬~")
        server.put("x/feed/ed_1_gm5", "A1÷¬~")
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // gm5 is put in the cache before navigating, so the favourites page has a followed game to
        // show.
        MyGamesCache.toggleEntry(MyGamesCache.EventEntry("gm5", 1, now.toInt(), 0, true))
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.MainScreenFavourites)

        // isShown skips stars inside hidden views, so only a star on the displayed page is picked.
        fun star() = findView(activity.window.decorView) { it is MyGamesIconViewLegacy && it.isShown }
        waitUntil("the followed game's star") { star() != null }
        star()!!.performClick()
        // waitUntil polls until the click has removed gm5 from the cache.
        waitUntil("the game unfollowed") { !MyGamesCache.hasEntry("gm5") }
        assertFalse(MyGamesCache.hasEntry("gm5"))
    }
}
