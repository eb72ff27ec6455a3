/*
 * Turns news on through the shared config registry and builds an article share link. It launches
 * the splash activity with that link as a VIEW intent, then starts the main activity from the
 * intent the splash launched. The title is found by repeatedly reading the texts in the Compose
 * semantics tree under the news fragment until it appears.
 */
package app.applink

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.config5.ConfigEntry
import app.config5.ConfigKey
import app.config5.WebConfigModel
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.news.NewsFragment
import news.articledetail2.ArticleShareUrlResolver
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import testing.StandInServer
import testing.composeRoot
import testing.returningUser
import testing.texts
import testing.waitUntil

/**
 * A news article's share link as the app builds it, tapped, reaches the launcher, and the main screen
 * opens the article in the app with its served title.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkArticleTest {
    @get:Rule val server = StandInServer("newsarticle")

    @Test
    fun anArticleLinkOpensTheArticle() {
        val newsEnabled = ConfigEntry.Builder().setType(ConfigKey.NEWS_ENABLED).setData("1").build()
        // The entry is both added to the registry and delivered under its key. The finally block
        // removes it because the registry is static and would keep news on for later tests in the
        // same process.
        WebConfigModel.registry.addConfig(newsEnabled)
        WebConfigModel.registry.deliverConfig(ConfigKey.NEWS_ENABLED, newsEnabled)
        try {
            returningUser()
            val link = ArticleShareUrlResolver("n7").buildShareUrl()
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            // nextStartedActivity is the intent the splash started, so the main screen receives
            // the extras the splash put on it.
            val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity).setup().get()
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            // This returns an empty list while the primary fragment is not a NewsFragment or has
            // no view. runCatching turns a failed measure or tree read into null, so waitUntil
            // keeps polling instead of failing.
            fun texts() = (host.childFragmentManager.primaryNavigationFragment as? NewsFragment)?.view?.let { view ->
                runCatching { view.composeRoot().also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode.texts() }.getOrNull()
            }.orEmpty()
            waitUntil("the article's title") { texts().contains("Keeper saves late penalty") }
        } finally {
            WebConfigModel.registry.configs.remove(ConfigKey.NEWS_ENABLED)
        }
    }
}
