/*
 * Checks that the app navigator opens a news article over the main screen's start tab, and that
 * the news fragment then shows the title served for that article. News is switched on by adding
 * and delivering the NEWS_ENABLED web config entry. The entry is removed in a finally block,
 * because the registry outlives the test. The launch path is the app's own: the splash screen,
 * then the main screen it starts.
 */
package eu.ralravik.news

import androidx.navigation.fragment.NavHostFragment
import app.config5.ConfigEntry
import app.config5.ConfigKey
import app.config5.WebConfigModel
import app.feature.ViewIds
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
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
 * An article opened by the app's navigator (as a push notification or a link opens it) while another tab
 * than news is on top: the main screen's navigation opens the news page on the article, whose served title shows.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleFromNavigatorTest {
    /**
     * A JUnit rule that answers the app's requests under the "newsarticle" set; the expected title
     * comes from there.
     */
    @get:Rule val server = StandInServer("newsarticle")

    @Test
    fun theNavigatorOpensTheArticleFromTheLeaguesTab() {
        // "1" is the data that switches news on; the entry is both registered and delivered so
        // that readers of either path see it.
        val newsEnabled = ConfigEntry.Builder().setType(ConfigKey.NEWS_ENABLED).setData("1").build()
        WebConfigModel.registry.addConfig(newsEnabled)
        WebConfigModel.registry.deliverConfig(ConfigKey.NEWS_ENABLED, newsEnabled)
        try {
            returningUser()
            // The main screen is built from the intent the splash screen actually started, so it
            // gets the same extras as in the app.
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity)
                .setup().get()
            val navHost = main.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
            // The navigation is sent only once the start tab is the primary fragment, so it
            // replaces a tab that is already in place.
            waitUntil("the start tab") { navHost.childFragmentManager.primaryNavigationFragment != null }
            (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.NewsArticleDetail("n7"))
            // Returns null while another tab is primary, so texts() stays empty until the news
            // page takes over.
            fun news() = navHost.childFragmentManager.primaryNavigationFragment as? NewsFragment
            // Lays the Compose tree out before reading it; any failure while the content is still
            // missing counts as no texts, and the wait keeps polling.
            fun texts() = news()?.view?.let { view ->
                runCatching { view.composeRoot().also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode.texts() }.getOrNull()
            }.orEmpty()
            waitUntil("the article's title") { texts().contains("Keeper saves late penalty") }
        } finally {
            // Runs even when the wait fails, so later tests don't start with news switched on.
            WebConfigModel.registry.configs.remove(ConfigKey.NEWS_ENABLED)
        }
    }
}
