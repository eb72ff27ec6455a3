package app.match.eventlist

import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import viewstate.ModelState

/**
 * Builds per-page flows; pages are numbered from 1, and each page's request comes from
 * repositoryRequest.
 */
internal interface FlowsProvider {
    /**
     * Create [pageCount] number of FlowsHolders
     */
    fun createFlowsHolders(
            pageCount: Int,
            networkStateManager: NetworkStateManager,
            repositoryRequest: (Int) -> StoreRequest
    ): List<FlowsHolder>

    /**
     * A null oddsFlow means odds are not loaded for that page.
     */
    data class FlowsHolder(
            val eventsFlow: Flow<LoadResult<List<ModelState<*>>>>,
            val oddsFlow: Flow<LoadResult<List<ModelState<*>>>>?
    )

}
