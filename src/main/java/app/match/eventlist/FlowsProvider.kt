/*
 * Defines how per-page data flows are built: each page gets a holder with an events flow and an
 * odds flow that may be absent.
 */
package app.match.eventlist

import app.league.detail.PrematchOdds
import app.netstate.NetworkStateManager
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import league.detail.SelvaNorEventsModel
import store.StoreRequest

/**
 * The repositoryRequest function maps a page number to the store request used to load that page.
 */
interface FlowsProvider {
    /**
     * Create [pageCount] number of FlowsHolders
     */
    fun createFlowsHolders(
            pageCount: Int,
            networkStateManager: NetworkStateManager,
            repositoryRequest: (Int) -> StoreRequest
    ): List<FlowsHolder>

    /**
     * A null oddsFlow means no odds stream was created for the page.
     */
    data class FlowsHolder(
            val eventsFlow: Flow<LoadResult<SelvaNorEventsModel>>,
            val oddsFlow: Flow<LoadResult<PrematchOdds?>>?
    )

}
