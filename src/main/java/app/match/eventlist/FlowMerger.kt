/*
 * Declares how a flow of loaded events is combined with a flow of flow holders into one flow of
 * the same loaded-events type.
 */
package app.match.eventlist

import app.eventlist6.ParticipantScore
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import league.detail.SelvaNorEventsModel
import viewstate.ModelState

interface FlowMerger {
    /**
     * flowOddsProvider gives the participant score flow for an id.
     */
    fun merge(
        eventsFlow: Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>,
        source: Flow<List<FlowsProvider.FlowsHolder>>,
        flowOddsProvider: (id: String) -> Flow<LoadResult<ParticipantScore>>,
    ): Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>
}
