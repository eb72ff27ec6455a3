package eu.ralravik.news

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.news.list.NewsListViewModelCache
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import newsfeed.NewsListType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 44: the news tab's lists. The app's view model factory (what hiltViewModel gives the news
 * tab's MenuTabsWithContent) makes the list cache, which builds each tab's list view model over
 * the league page's sources that Koin now holds (app/draw/SelvaNorStores.kt).
 */
@RunWith(RobolectricTestRunner::class)
class NewsListsTest {
    @Test
    fun newsTabsGetTheirListViewModels() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single()
        val cache = ViewModelProvider(list)[NewsListViewModelCache::class.java]
        assertEquals(NewsListType.NewsHomePage, cache.getOrCreateViewModel(null, null).getNewsListType())
        assertEquals(NewsListType.NewsEntityPage, cache.getOrCreateViewModel("t1", 41).getNewsListType())
    }
}
