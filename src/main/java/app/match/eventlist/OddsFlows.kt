/*
 * Adds prematch odds to a stream of loaded event lists when the injected switch allows it. The
 * odds flows from all holders are combined into one list of results. For each Data emission of
 * events, those results are folded into a single map keyed by event id. Gaps are filled through
 * singleEvsaFenFlow, but only when every holder result is Data, and the odds are then copied onto
 * each event. A new event list or holder list cancels the work for the previous one, through
 * transformLatest and flatMapLatest.
 */
package app.match.eventlist

import app.eventlist6.ParticipantScore
import app.match.eventlist.FlowsProvider.FlowsHolder
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import league.detail.SelvaNorEventsModel
import viewstate.ModelState

class OddsFlows(private val isOddsEnabled: () -> Boolean) : FlowMerger {

    override fun merge(
        eventsFlow: Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>,
        flowsHolders: Flow<List<FlowsHolder>>,
        singleEvsaFenFlow: (id: String) -> Flow<LoadResult<ParticipantScore>>,
    ): Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>> {
        // The switch is read once per merge call; when it is off, events pass through with their
        // odds fields untouched.
        if (!isOddsEnabled()) {
            return eventsFlow
        }

        val oddsFlowHolderFlow = flowsHolders
            .distinctUntilChanged()
            .flatMapLatest {
                // Holders without an odds flow are skipped, so this list can be shorter than the
                // holder list.
                val listPullRequestFlows = it
                    .mapNotNull { holder -> holder.oddsFlow?.distinctUntilChanged() }

                // With no holder exposing an odds flow, an empty result list is emitted once, since
                // combine of an empty list would emit nothing.
                if (listPullRequestFlows.isEmpty()) {
                    flowOf(emptyList())
                } else {
                    // combine emits only after every odds flow has emitted once, then re-emits the
                    // full list whenever any one changes.
                    combine(listPullRequestFlows) { results -> results.toList() }
                }
            }


        return eventsFlow
            .distinctUntilChanged()
            .transformLatest { loadResult ->
                when (loadResult) {
                    is LoadResult.Data -> {
                        // The odds pipeline is collected again for each Data emission, so every
                        // new event list is merged with the current odds.
                        oddsFlowHolderFlow.distinctUntilChanged().collect { oddsResults ->
                            mergeOddsFlows(oddsResults, loadResult.value, singleEvsaFenFlow)
                                .distinctUntilChanged()
                                .collect { models ->
                                    emit(LoadResult.Data(models, loadResult.origin))
                                }
                        }
                    }

                    else -> {
                        // Every non-Data result is forwarded as is, and transformLatest cancels
                        // any odds collection still running for the previous list.
                        emit(loadResult)
                    }
                }
            }
    }

    private fun mergeOddsFlows(
        oddsResults: List<LoadResult<Map<String, ParticipantScore>?>>,
        models: List<ModelState<SelvaNorEventsModel>>,
        singleEvsaFenFlow: (id: String) -> Flow<LoadResult<ParticipantScore>>,
    ): Flow<List<ModelState<SelvaNorEventsModel>>> {

        // Maps are merged left to right with +, so on a duplicate event id the later holder wins:
        // {a:x} then {a:y,b:z} gives {a:y,b:z}. Non-Data results add nothing, and no results give
        // an empty map.
        val oddsMap = oddsResults
            .mapNotNull { it.dataOrNull }
            .reduceOrNull { accumulator, value -> accumulator + value }
            ?: emptyMap()

        // all is true for an empty list, so with no odds holders every event in a Data state is
        // requested one by one.
        val areAllResultsData = oddsResults.all { it is LoadResult.Data }

        return oddsMapFlow(
            areAllResultsData = areAllResultsData,
            oddsMap = oddsMap,
            models = models,
            singleEvsaFenFlow = singleEvsaFenFlow
        ).map { models.applyOddsMap(it) }
    }

    // Completes the odds map with single-event requests for events it does not cover yet.
    private fun oddsMapFlow(
        areAllResultsData: Boolean,
        oddsMap: Map<String, ParticipantScore>,
        models: List<ModelState<SelvaNorEventsModel>>,
        singleEvsaFenFlow: (id: String) -> Flow<LoadResult<ParticipantScore>>,
    ): Flow<Map<String, ParticipantScore>> {
        // Single-event requests start only once every holder has delivered Data, never while one
        // is loading or failed.
        if (areAllResultsData) {
            val flows = singleEventFlows(
                ids = missingOddsEventIds(models, oddsMap),
                singleEvsaFenFlow = singleEvsaFenFlow
            )
            if (flows.isNotEmpty()) {
                // combine waits for every single-event flow to emit once; non-Data results are
                // dropped here, so those events fall back to EmptyScore in applyOddsMap.
                return combine(*flows) { loadResults ->
                    val newOdds = loadResults
                        .toList()
                        .mapNotNull { it.dataOrNull }
                        .toMap()

                    // On a key clash the per-event odds would override the holder odds.
                    oddsMap + newOdds
                }
            }
        }
        return flowOf(oddsMap)
    }

    private fun missingOddsEventIds(
        models: List<ModelState<SelvaNorEventsModel>>,
        oddsMap: Map<String, ParticipantScore>,
    ): List<String> {
        return models
            .flatMap { state ->
                when (state) {
                    is ModelState.Data -> {
                        state.model.events
                            .filter { items -> !oddsMap.containsKey(items.id) }
                            .map { it.id }
                    }

                    is ModelState.Loading -> {
                        emptyList()
                    }
                }
            }
    }

    private fun singleEventFlows(
        ids: List<String>,
        singleEvsaFenFlow: (id: String) -> Flow<LoadResult<ParticipantScore>>,
    ): Array<Flow<LoadResult<Pair<String, ParticipantScore>>>> {

        // Each id is paired with its result so the combined values can form a map; the array feeds
        // combine's vararg.
        return ids
            .mapTo(ArrayList<Flow<LoadResult<Pair<String, ParticipantScore>>>>()) { id ->
                singleEvsaFenFlow(id).map { oddsLoadResult ->
                    oddsLoadResult.map { id to it }
                }
            }
            .toTypedArray()
    }

    private fun List<ModelState<SelvaNorEventsModel>>.applyOddsMap(oddsMap: Map<String, ParticipantScore>): List<ModelState<SelvaNorEventsModel>> =
        map {
            when (it) {
                is ModelState.Data -> {
                    ModelState.Data(
                        model = it.model
                            .copy(
                                events = it.model.events.map {
                                    // Every event receives a value, and an id absent from the map
                                    // gets ParticipantScore.EmptyScore.
                                    it.copy(
                                        prematchOdds = oddsMap[it.id] ?: ParticipantScore.EmptyScore
                                    )
                                })
                    )
                }

                is ModelState.Loading -> {
                    // Loading states carry no events to update and are kept as they are.
                    it
                }
            }
        }
}
