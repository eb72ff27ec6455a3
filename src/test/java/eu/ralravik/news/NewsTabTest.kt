package eu.ralravik.news

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.config5.ConfigEntry
import app.config5.ConfigKey
import app.config5.WebConfigModel
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.StandInServer
import androidx.compose.ui.semantics.SemanticsActions
import testing.clickables
import testing.composeRoot
import testing.texts
import testing.returningUser
import testing.waitUntil

/**
 * The news feed. With news switched on by the web config (as an earlier run stored it; the server gives it
 * too) and chosen as the tab the app starts on, the launcher hands over to the main screen, whose bottom navigation
 * opens the news tab: the menu's tabs over the home page's list, the served layout's sections with their article
 * headers (an empty section shows nothing); a tab whose layout fails to load stays on its placeholder.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @get:Rule val server = StandInServer("news")

    @Test
    fun newsAsPrimaryTabShowsTheServedNews() {
        // News is off unless the web config turns it on ("news-enabled" = "1"); the registry outlives
        // the test, so the entry is taken out again at the end.
        val newsEnabled = ConfigEntry.Builder().setType(ConfigKey.NEWS_ENABLED).setData("1").build()
        WebConfigModel.registry.addConfig(newsEnabled)
        WebConfigModel.registry.deliverConfig(ConfigKey.NEWS_ENABLED, newsEnabled)
        try {
            opensNewsTab()
        } finally {
            WebConfigModel.registry.configs.remove(ConfigKey.NEWS_ENABLED)
        }
    }

    private fun opensNewsTab() {
        // A load's failure that reached the main thread uncaught would end the app.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        returningUser()
        // Signed out, the settings live in the "settings" file; "primary_tab" holds the start tab's name.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("primary_tab", "NEWS").commit()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity)
            .setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        val news = navHost.childFragmentManager.primaryNavigationFragment as NewsFragment
        // A layout pass comes with a drawn frame, which Robolectric doesn't always run: each look lays the tab out first.
        fun texts() = news.requireView().composeRoot().also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode.texts()
        waitUntil("the news home's articles") { texts().contains("Coach signs new deal") }
        val texts = texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("FOOTBALL", "TRANSFERS", "Top stories", "Derby ends level")))
        assertEquals(1, texts.count { it == "Top stories" })
        assertFalse(texts.contains("Empty section"))

        // The sport's tab has no layout on the server: its list stays on its placeholder, under the menu.
        val root = news.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode
        root.clickables().first { it.texts() == listOf("FOOTBALL") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the sport tab's failed load") { !texts().contains("Derby ends level") }
        repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(listOf("LATEST NEWS", "FOOTBALL", "TRANSFERS"), texts())
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
