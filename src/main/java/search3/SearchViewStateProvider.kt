/*
 * View model for the search screen: it forwards UI events to a state manager and turns the query
 * state into a stream of view states. Each state is debounced by 500 ms. Queries of two or more
 * characters are streamed from the search repository for teams and players, and shorter ones yield
 * an empty data result with no request. The results are passed to mapToViewState together with the
 * state flow and the view-state factory.
 */
package search3

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchComponentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import data.load.FetchSource
import data.load.LoadResult
import app.netstate.NetworkStateManager
import app.search3.Classification
import app.search3.SearchKey
import searchrepository.SearchRepositoryProvider
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import viewstate.ViewStateProvider
import viewstate.mapToViewState

internal abstract class SearchViewStateProvider(
    private val searchRepositoryProvider: SearchRepositoryProvider,
    private val viewStateFactory: SearchViewStateMapper,
    stateManagerFactory: () -> SearchStateContract,
) : ScopedViewModel(),
    ViewStateProvider {

    /**
     * Built once per provider. handleEvent writes to it, and observeState reads its state.
     */
    private val stateManager = stateManagerFactory()

    /**
     * Wires the default SearchViewStateFactory and a new SearchStateManager.
     */
    constructor(
        searchRepositoryProvider: SearchRepositoryProvider,
    ) :
        this(searchRepositoryProvider, SearchViewStateFactory(), { createStateManager() })

    override val stateKey: String = "SearchViewStateProvider"

    /**
     * Callers must pass only SearchViewEvent instances, because any other type fails the cast with
     * ClassCastException.
     */
    override fun handleEvent(event: Any) = stateManager.handleEvent(event as SearchViewEvent)

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope) =
        stateManager.state
            .debounce(500)
            .transformLatest {
                emitAll(
                    if (it.currentSearchQuery.length >= 2) {
                        // Streams cached results for the query, limited to the Team and Player
                        // classifications.
                        searchRepositoryProvider.get().get().stream(
                            StoreRequest.Cached(
                                SearchKey(
                                    it.currentSearchQuery,
                                    listOf(Classification.Team, Classification.Player)
                                ), false
                            )
                        )
                    } else {
                        // Emits an empty LoadResult.Data without calling the repository.
                        flowOf(LoadResult.Data(emptyList(), FetchSource.Fetcher))
                    }
                )
            }
            .mapToViewState(stateManager.state, viewStateFactory)

    /**
     * Sealed, so the when in SearchStateManager.handleEvent stays exhaustive over its single
     * subtype.
     */
    sealed class SearchViewEvent {
        data class SearchQueryChanged(val query: String) : SearchViewEvent()
    }

    data class SearchViewState(
        val searchComponentModel: SearchComponentModel,
        val results: List<UIComponentModel>
    )

    companion object {
        /**
         * Default state-manager factory used by the secondary constructor.
         */
        fun createStateManager(): SearchStateContract = SearchStateManager()
    }
}
