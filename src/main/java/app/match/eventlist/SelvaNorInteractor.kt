/*
 * Merges an update stream into a list of paged event models. The eTag of the first loaded page
 * selects the update stream. Each update is merged into every loaded page that is older than it.
 * The merged pages and the update then go through newEventsResolver, which can fetch single events
 * through singleEventFlow. Both stages use transformLatest, so work for a stale eTag or a stale
 * page/update pair is cancelled when a newer one arrives.
 */
package app.match.eventlist

import app.eventlist6.EventListModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import league.detail.DefaultUpdateMerger
import league.detail.SelvaNorEventsModel
import league.detail.SelvaNorEventsUpdateModel
import league.detail.TournamentEventsUpdater
import viewstate.ModelState
import viewstate.combinePair
import viewstate.copyResponse

/**
 * An interactor class responsible for transforming the flow for updating any [SelvaNorEventsModel]s
 * with any updates from the [selvaNorEventsUpdater].
 */
class SelvaNorInteractor(
        private val enabled: Boolean,
        private val selvaNorEventsUpdater: TournamentEventsUpdater = DefaultUpdateMerger(),
        private val newEventsResolver: PageLoader = ZenroLinFlow(isLimited = enabled, selvaNorEventsUpdater = selvaNorEventsUpdater),
) : FlowTransformer {
    /**
     * Emits the main pages unchanged until the update stream has a usable result. After that it
     * emits the resolver's output for each merged pair.
     */
    override fun transform(
            mainFlow: Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>,
            updateFlow: (etag: String?) -> Flow<LoadResult<SelvaNorEventsUpdateModel>>,
            singleEventFlow: (eventId: String) -> Flow<LoadResult<EventListModel>>
    ): Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>> {
        // If no page is Data, the extracted eTag is null and updateFlow is called with null.
        // distinctUntilChanged stops an identical result from restarting the update stream.
        val selvaNorFlow = mainFlow
                .map { result ->
                    // eTag of the first loaded model
                    result.map { loadableModels ->
                        loadableModels
                                .firstOrNull { it is ModelState.Data }
                                ?.let { it as ModelState.Data }
                                ?.model
                                ?.let { it as SelvaNorEventsModel }
                                ?.eTag
                    }
                }
                .distinctUntilChanged()
                .transformLatest {
                    // transformLatest drops the previous update stream as soon as a different eTag
                    // result arrives.
                    emitAll(
                            when (it) {
                                is LoadResult.Data -> {
                                    // Only a Data result opens an update stream. Any other result
                                    // is re-emitted once through copyResponse.
                                    updateFlow(it.value)
                                }

                                else -> flowOf(it.copyResponse())
                            }
                    )
                }
        // The Loading and NoNewData branch emits the main models as they are rather than a merge
        // result.
        @Suppress("UNCHECKED_CAST")
        return mainFlow
                .distinctUntilChanged()
                .combine(selvaNorFlow.distinctUntilChanged()) { selvaNor, events -> selvaNor to events }
                .transformLatest { (selvaNorModels, updateModel) ->
                    emitAll(
                            when (updateModel) {
                                is LoadResult.Loading,
                                is LoadResult.NoNewData -> {
                                    flowOf(selvaNorModels)
                                }

                                else -> {
                                    // combineResults merges only when both the pages and the
                                    // update are Data. Any other combination comes back as a
                                    // non-Data result.
                                    val mergeResult = combineResults(selvaNorModels, updateModel)
                                    when (mergeResult) {
                                        is LoadResult.Data -> {
                                            // The second element is the update model exactly as
                                            // received, because combineResults pairs the merged
                                            // pages with the unchanged update.
                                            val (leagueDetailsWithSameETagModels, filteredUpdateModel) = mergeResult.value
                                            // The resolver gets the merged pages and the update.
                                            // Each of its emissions is wrapped in Data below.
                                            newEventsResolver.load(leagueDetailsWithSameETagModels, filteredUpdateModel, updateFlow = singleEventFlow)
                                                    .map {
                                                        // The origin is that of the main pages' result,
                                                        // since combineResults copies selvaNorData.origin.
                                                        LoadResult.Data(
                                                                it,
                                                                mergeResult.origin
                                                        )
                                                    }
                                        }

                                        else -> {
                                            // Any non-Data merge result is passed on as a single
                                            // emission, and the resolver is not run.
                                            flowOf(mergeResult.copyResponse())
                                        }
                                    }
                                }
                            }
                    )
                }
    }

    /**
     * Equal timestamps count as already applied. A page at 100 with an update at 100 is left
     * alone, while a page at 90 with an update at 100 gets merged.
     */
    private fun isNewerOrEqual(existingSelvaNor: SelvaNorEventsModel, updateModel: SelvaNorEventsUpdateModel): Boolean =
            existingSelvaNor.timestamp >= updateModel.timestamp

    /**
     * Keeps page order and count. Loading pages and pages at least as new as the update are
     * returned as they are. Older Data pages get their events merged with the update.
     */
    private fun combineResults(selvaNorData: LoadResult<List<ModelState<SelvaNorEventsModel>>>, selvaNorEventsUpdate: LoadResult<SelvaNorEventsUpdateModel>):
            LoadResult<Pair<List<ModelState<SelvaNorEventsModel>>, SelvaNorEventsUpdateModel>> {

        // Both sides must be Data to merge. Every other combination falls through to combinePair.
        if (selvaNorData is LoadResult.Data && selvaNorEventsUpdate is LoadResult.Data) {

            val models = selvaNorData.value
            val updateModel = selvaNorEventsUpdate.value
            val mutableList = models
                    .map { model ->
                        when (model) {
                            is ModelState.Loading -> {
                                model.model
                                // Loading pages are passed through untouched.
                                model
                            }

                            is ModelState.Data -> {
                                // Assumes every loaded model is a SelvaNorEventsModel; any
                                // other type throws a ClassCastException.
                                val data = model.model as SelvaNorEventsModel
                                if (!isNewerOrEqual(data, updateModel)) {
                                    // Only the events are replaced, using the updater's
                                    // mergeEvents. The copy keeps every other field of the page,
                                    // including its timestamp.
                                    ModelState.Data(data.copy(events = selvaNorEventsUpdater.mergeEvents(data.events, updateModel)))
                                } else model
                            }
                        }
                    }

            // The origin comes from the main result, not from the update.
            return LoadResult.Data(
                    mutableList to updateModel,
                    selvaNorData.origin
            )
        }
        // Otherwise the two results are handed to combinePair to form the combined non-merged
        // result.
        return combinePair(selvaNorData to selvaNorEventsUpdate)
    }
}
