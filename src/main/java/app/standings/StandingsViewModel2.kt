package app.standings

import app.draw2.MetaDataHolder
import app.draw2.StandingsSignatureModel
import app.netstate.NetworkStateManager
import app.standings2.StandingsKeys
import app.util.ComparisonUtil
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class StandingsViewModel2 {
    // Switches to the tabs flow of the loaded keys; publishes the sorted tabs and pairs each result with its keys.
    class RefreshAllLambda(
        private val standingsContract: StandingsContract,
        private val networkStateManager: NetworkStateManager,
    ) : suspend (FlowCollector<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>>, LoadResult<StandingsKeys>) -> Unit {
        override suspend fun invoke(
            collector: FlowCollector<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>>,
            it: LoadResult<StandingsKeys>,
        ) {
            val flow: Flow<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>> = it.dataOrNull?.let { sk ->
                standingsContract.createTabsFlowFor(networkStateManager, sk.tournamentIdentity).onEach {
                    when (it) {
                        is LoadResult.Data -> {
                            // Tabs are published in sortOrder order before the result moves
                            // downstream, so the tab state is already set when the pair arrives.
                            val sortedTabs = it.value.availableTabs.sortedWith { o1, o2 -> ComparisonUtil.compare(o1.sortOrder, o2.sortOrder) }
                            standingsContract.stateManager.handleEvent(StandingsEvent.SetActualStandingsTabs(sortedTabs))
                        }
                        else -> {}
                    }
                }.map {
                    // Every tabs result, including loading and error, is paired with the same keys
                    // so later stages know which tournament it belongs to.
                    it to sk
                }
            } ?: flowOf(it.copyResponse<StandingsSignatureModel>() to null)
            collector.emitAll(flow)
        }
    }

    // Emits the table flow for the selected tab once tabs are loaded and keys are known, otherwise a single null.
    class TabChangeLambda(
        private val standingsContract: StandingsContract,
        private val networkStateManager: NetworkStateManager,
        private val dataScope: CoroutineScope,
    ) : suspend (
        FlowCollector<LoadResult<StandingsComponentsViewState>?>,
        Pair<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>, TabSelectionState.Selected>,
    ) -> Unit {
        override suspend fun invoke(
            collector: FlowCollector<LoadResult<StandingsComponentsViewState>?>,
            value: Pair<Pair<LoadResult<StandingsSignatureModel>, StandingsKeys?>, TabSelectionState.Selected>,
        ) {
            val extract: LoadResult<StandingsSignatureModel>? = value.first.first
            val keys: StandingsKeys? = value.first.second
            val tabSelection = value.second
            // A table flow starts only for loaded tab data with non-null keys; loading, error or
            // missing keys all collapse to a single null.
            val flow = extract?.takeIf { it is LoadResult.Data }?.let {
                keys?.let { keys ->
                    val table = standingsContract.resolveTableOf(tabSelection)
                    standingsContract.createTableFlowFor(table,
                        networkStateManager,
                        dataScope,
                        keys)
                }
            } ?: flowOf<LoadResult<StandingsComponentsViewState>?>(null)
            collector.emitAll(flow)
        }
    }

    // Refreshes the tabs every 5 seconds while the scope is active and nothing is loading.
    class NetworkPollLoop(
        private val networkStateManager: NetworkStateManager,
        private val standingsContract: StandingsContract,
        private val keys: StandingsKeys,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(dataScope: CoroutineScope) {
            try {
                // Polling stops once dataScope is cancelled, either at this check or when delay
                // throws.
                while (dataScope.isActive) {
                    // Skipping a tick while a load is in flight keeps a refresh from overlapping
                    // it; the loop still waits the full 5 seconds before checking again.
                    if (!networkStateManager.isLoading.value)
                        standingsContract.refreshTabsFor(networkStateManager, keys.tournamentIdentity)
                    delay(5_000L)
                }
            } finally {
                // The cleanup runs in NonCancellable because the loop normally ends by
                // cancellation, and clearing the polling job must still finish after that.
                withContext(NonCancellable) {
                    standingsContract.setPollingJob(null)
                }
            }
        }
    }

    class RefreshAllReference(private val standingsContract: StandingsContract) : suspend (NetworkStateManager) -> Any? {

        override suspend fun invoke(networkStateManager: NetworkStateManager): Any? =
            standingsContract.refreshAll(networkStateManager)
    }


    class DataFlowWrapper<T>(private val flow: Flow<LoadResult<Pair<T, Int?>>>,
                             private val standingsContract: StandingsContract) : Flow<LoadResult<T>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<T>>) {
            flow.collect {
                // Each result keeps its load state while the pair is reduced to its first value.
                collector.emit(it.map { (left, right) ->
                    if (right != null) {
                        standingsContract.stateManager.handleEvent(StandingsEvent.SetTabLevelFromDefault(right))
                    }
                    left
                })
            }
        }
    }

    class ScopedFlow(private val flow: Flow<Any>, private val metaDataHolder: MetaDataHolder) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // Every upstream value passes through TabsCollector with the metadata holder before
            // reaching the collector.
            flow.collect(TabsCollector(collector, metaDataHolder))
        }
    }
}
