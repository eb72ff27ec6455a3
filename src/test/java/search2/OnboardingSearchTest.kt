package search2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.viewstate.DefaultStateManager
import data.load.LoadResult
import eu.ralravik.multiplatform.libs.search.model.SearchInfoComponentModel
import eu.ralravik.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search3.SearchViewStateProvider

/**
 * Job 86, the onboarding's "find a team": its search route asks the Hilt map for the search view
 * model (hiltViewModel<SearchRepositoryFactory>), whose results come from the app component's
 * search source. A one-letter query shows the minimum-length hint; a longer one asks the search
 * service, shown as loading while the request runs.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSearchTest {
    @Test
    fun theSearchRouteGetsItsViewModelAndQueriesTheSearchService() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val search = ViewModelProvider(onboarding)[SearchRepositoryFactory::class.java]
        runBlocking {
            withTimeout(10_000) {
                search.handleEvent(SearchViewStateProvider.SearchViewEvent.SearchQueryChanged("a"))
                val hint = search.observeState(DefaultStateManager, this).first { it is LoadResult.Data<*> }
                val short = (hint as LoadResult.Data<*>).value as SearchViewStateProvider.SearchViewState
                assertTrue(short.results.single() is SearchInfoComponentModel)

                search.handleEvent(SearchViewStateProvider.SearchViewEvent.SearchQueryChanged("ab"))
                val asked = search.observeState(DefaultStateManager, this).first {
                    ((it as? LoadResult.Data<*>)?.value as? SearchViewStateProvider.SearchViewState)?.searchComponentModel?.loading == true
                }
                val loading = (asked as LoadResult.Data<*>).value as SearchViewStateProvider.SearchViewState
                assertEquals("ab", loading.searchComponentModel.query)
            }
        }
    }
}
