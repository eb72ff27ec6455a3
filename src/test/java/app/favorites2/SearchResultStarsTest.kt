package app.favorites2

import android.view.ViewGroup
import app.binding.api.LayoutViewCreator
import app.feature.ResourceIdsA
import app.feature.SearchIntents
import eu.ralravik.RalraVik_cz.SearchActivity
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 52 and 54: a search result row, made as the results list makes it (LayoutViewCreator over the result layout),
 * carries the my teams, my leagues and my players stars; each star injects itself through the view component on
 * inflation and gets its toggle.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultStarsTest {
    @Test
    fun resultRowStarsAreInjected() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, SearchIntents.createMyTeamsSearchIntent("SEARCH_FILTER_TEAM"))
            .setup().get()
        val parent = search.findViewById<ViewGroup>(android.R.id.content)
        val row = SearchResultItemHolder(LayoutViewCreator(ResourceIdsA.searchResultLayout).create(search, parent))

        assertNotNull(row.myTeamsIconView.myTeamsToggleHandler)
        assertNotNull(row.myTeamsIconView.myTeamsRepository)
        assertNotNull(row.myLeagueIconView.solnoBexToggleHandler)
        assertNotNull(row.myPlayerIconView.myPlayerUseCase)
    }
}
