package eu.ralravik.news

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import app.config5.ConfigEntry
import app.config5.ConfigKey
import app.config5.WebConfigModel
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import testing.returningUser

/**
 * Job 44: the news feed. With news switched on by the web config and chosen as the tab the app
 * starts on, the launcher hands over to the main screen, whose bottom navigation opens the news
 * tab: NewsFragment, injected by the fragment component, showing the news graph in its compose view.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @Test
    fun newsAsPrimaryTabOpensTheNewsFeed() {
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
        returningUser()
        // Signed out, the settings live in the "settings" file; "primary_tab" holds the start tab's name.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("primary_tab", "NEWS").commit()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity)
            .setup().get()
        ShadowLooper.idleMainLooper()

        val navHost = main.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        val news = navHost.childFragmentManager.primaryNavigationFragment as NewsFragment
        assertNotNull(news.navigator)
        assertNotNull(news.annotatedStringFactory)
        assertTrue(news.requireView() is ComposeView)
    }
}
