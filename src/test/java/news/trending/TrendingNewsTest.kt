package news.trending

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.config5.ConfigEntry
import app.config5.ConfigKey
import app.config5.WebConfigModel
import app.feature.ViewIds
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.news.NewsFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import testing.StandInServer
import testing.composeRoot
import testing.returningUser
import testing.texts
import testing.waitUntil

/**
 * The trending news under an article, opened by the app's navigator: the top news query's two served
 * articles show by title in the "Trending news" block at the article's end.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingNewsTest {
    /**
     * The article and trending titles asserted below are the ones this server serves.
     */
    @get:Rule val server = StandInServer("newsarticle")

    @Test
    fun theArticleListsTheServedTrendingTitles() {
        // The entry is both added and delivered before any activity is built.
        val newsEnabled = ConfigEntry.Builder().setType(ConfigKey.NEWS_ENABLED).setData("1").build()
        WebConfigModel.registry.addConfig(newsEnabled)
        WebConfigModel.registry.deliverConfig(ConfigKey.NEWS_ENABLED, newsEnabled)
        try {
            returningUser()
            // The splash screen's next started intent is used to build the main screen, in the
            // same way the splash screen would launch it.
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity)
                .setup().get()
            val navHost = main.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
            // Navigation starts only once the nav host has a primary fragment.
            waitUntil("the start tab") { navHost.childFragmentManager.primaryNavigationFragment != null }
            (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.NewsArticleDetail("n7"))
            // Returns null until a NewsFragment is primary and composed. runCatching turns a
            // missing Compose root into null so polling continues, and measureAndLayoutForTest
            // brings the semantics up to date first.
            fun root() = (navHost.childFragmentManager.primaryNavigationFragment as? NewsFragment)?.view?.let { view ->
                runCatching { view.composeRoot().also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode }.getOrNull()
            }
            fun texts() = root()?.texts().orEmpty()
            waitUntil("the article") { texts().contains("Keeper saves late penalty") }
            // The block is the article list's last item: the list scrolls to it, as a user scrolls down.
            waitUntil("the trending titles") {
                // Each list is scrolled to its last row on every poll, since the block is the
                // final item and may appear only after more items arrive.
                root()?.lists()?.forEach { list ->
                    list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
                }
                texts().containsAll(listOf("Trending news", "Winger extends contract", "Striker returns from injury"))
            }
        } finally {
            // The entry is removed even if a wait above times out.
            WebConfigModel.registry.configs.remove(ConfigKey.NEWS_ENABLED)
        }
    }

    /**
     * Collects, depth first, each node that supports ScrollToIndex and also reports
     * CollectionInfo; the scroll above needs both to reach rowCount - 1.
     */
    private fun SemanticsNode.lists(): List<SemanticsNode> =
        listOfNotNull(takeIf { config.getOrNull(SemanticsActions.ScrollToIndex) != null && config.getOrNull(SemanticsProperties.CollectionInfo) != null }) +
            children.flatMap { it.lists() }
}
