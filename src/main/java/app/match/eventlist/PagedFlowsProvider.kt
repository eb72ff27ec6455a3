/*
 * Builds one FlowsHolder per page. Events and, when enabled, odds are streamed from two data
 * sources, using the caller's request for that page number. Each stream is wrapped to retry after
 * the network reconnects, under its own state lock key built from the page number.
 */
package app.match.eventlist

import app.league.detail.PrematchOdds
import app.match.eventlist.FlowsProvider.FlowsHolder
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import league.detail.SelvaNorEventsModel
import store.DataSource
import store.StoreRequest

/**
 * Creates, for each page, a [FlowsHolder] with an events flow and an optional odds flow
 */
internal class PagedFlowsProvider(
        private val eventsDataStream: DataSource<*, SelvaNorEventsModel>,
        private val oddsDataStream: DataSource<*, PrematchOdds?>,
        private val networkStateLockTag: String,
        private val networkStateLockKey: String,
        private val isOddsEnabled: () -> Boolean
) : FlowsProvider {

    /**
     * All flowsHolders are created when this is called
     */
    override fun createFlowsHolders(pageCount: Int, networkStateManager: NetworkStateManager, repositoryRequest: (Int) -> StoreRequest): List<FlowsHolder> {
        // Pages are numbered from 1, so a pageCount of 3 gives holders for pages 1, 2 and 3 in
        // that order. A pageCount of zero or less gives an empty list.
        return mutableListOf<FlowsHolder>().apply {
            (1..pageCount).forEach { i ->
                val eventsFlow = eventsDataStream.stream(repositoryRequest(i)).withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, "$networkStateLockKey-$i"))
                // isOddsEnabled is checked once per page. If it changes during the loop, some
                // pages get odds and others do not.
                val oddsFlow = if (isOddsEnabled()) {
                    // The -odds suffix keeps this lock apart from the same page's events lock, for
                    // example key-2-odds versus key-2.
                    oddsDataStream.stream(repositoryRequest(i)).withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(networkStateLockTag, "$networkStateLockKey-$i-odds"))
                } else {
                    null
                }
                // The events flow is always present; only the odds flow can be null.
                add(FlowsHolder(eventsFlow, oddsFlow))
            }
        }
    }

}
