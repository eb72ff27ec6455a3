/*
 * Builds the list of event pages for a tournament, with newly added events that the loaded pages
 * lack shown first. load picks the wanted new entries, opens one single-event flow per entry,
 * applies the update data to each loaded event and combines the flows. Each combined emission
 * rebuilds the list from the same mainData. With nothing to add it emits mainData once, unchanged.
 */
package app.match.eventlist

import app.eventlist6.EventListModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import league.detail.SelvaNorEventsModel
import league.detail.SelvaNorEventsUpdateModel
import league.detail.TournamentEventsUpdater
import viewstate.ModelState

/**
 * Puts newly added events from the update data in front of the main data,
 * each event kept up to date by its own flow.
 */
class ZenroLinFlow(
    private val isLimited: Boolean,
    private val selvaNorEventsUpdater: TournamentEventsUpdater,
) : PageLoader {

    override fun load(
        mainData: List<ModelState<SelvaNorEventsModel>>,
        updateData: SelvaNorEventsUpdateModel,
        singleEventFlow: (String) -> Flow<LoadResult<EventListModel>>
    ): Flow<List<ModelState<SelvaNorEventsModel>>> =
        filterUpdates(mainData, updateData)
            .let { createFlows(it, updateData, singleEventFlow) }
            .let {
                if (it.isNotEmpty())
                    // combine emits only after every flow has emitted once. After that, each
                    // emission re-merges the latest result of every event.
                    combine(*it) { results -> mergeUpdates(results.toList(), mainData) }
                else
                    flowOf(mainData)
            }

    private fun createFlows(
        updates: List<SelvaNorEventsUpdateModel.UpdateEvent>,
        updateData: SelvaNorEventsUpdateModel,
        singleEventFlow: (String) -> Flow<LoadResult<EventListModel>>
    ): Array<Flow<LoadResult<EventListModel>>> =
        updates
            .map {
                singleEventFlow(it.id)
                    .map { result ->
                        result.map { event -> selvaNorEventsUpdater.applyUpdate(updateData.updatedAndNewEvents, event) }
                    }
            }
            .toTypedArray()

    private fun mergeUpdates(
        results: List<LoadResult<EventListModel>>,
        mainData: List<ModelState<SelvaNorEventsModel>>,
    ): List<ModelState<SelvaNorEventsModel>> {
        // A copy gets the extra page at index 0, only when at least one result loaded as data.
        // Loading or failed results leave that event out, and mainData itself stays unchanged.
        return mainData.toMutableList()
            .apply {
                results
                    .filterIsInstance<LoadResult.Data<EventListModel>>()
                    .map { it.getOrThrow() }
                    .takeIf { it.isNotEmpty() }
                    ?.let { events ->
                        add(0, SelvaNorEventsModel(events, false, 0, 0L, eTag = null).let { ModelState.Data(it) })
                    }
            }
    }

    private fun filterUpdates(
        mainData: List<ModelState<SelvaNorEventsModel>>,
        updateData: SelvaNorEventsUpdateModel
    ): List<SelvaNorEventsUpdateModel.UpdateEvent> {
        val events = mainData
            .filterIsInstance<ModelState.Data<SelvaNorEventsModel>>()
            .flatMap { it.model.events }

        // Only the first page decides whether more pages exist. An empty list or a loading first
        // page counts as having a next page.
        val hasNext = mainData.firstOrNull()
            ?.let {
                when (it) {
                    is ModelState.Data -> it.model.hasNextPage
                    is ModelState.Loading -> true
                }
            } ?: true

        // Example: limited, next page present, latest main start time 1000. A new event at 900 is
        // kept, and one at 1000 or with no start time is dropped. If the feature is not limited or
        // there is no next page, every new unseen event is kept.
        return updateData.updatedAndNewEvents.values
            .filter { item -> item.isNewlyAdded }
            .filter { newEvent ->
                // filter out events that are already part of the main data
                events.none { it.id == newEvent.id }
            }
            .filter { newEvent ->
                // if not limited - no need to filter
                // if limited - filter out if there is next page and not under limit
                !(hasNext && isLimited && !isBelowLimit(events, newEvent.startTime))
            }
    }

    private fun isBelowLimit(
        events: List<EventListModel>,
        newEventStartTime: Int?
    ): Boolean {
        // without any start time in the main data there is no limit
        val latestMainDataTime = events.map { it.startTime }.maxOrNull()
        // The comparison is strict, so an event starting at the latest main time is not below the
        // limit.
        val belowLimit = latestMainDataTime == null
                || newEventStartTime != null && newEventStartTime < latestMainDataTime
        return belowLimit
    }
}
