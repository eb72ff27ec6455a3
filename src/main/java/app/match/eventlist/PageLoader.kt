/*
 * Declares a loader that turns the current event states and an update model into a flow of event
 * states, given a factory of flows keyed by event id.
 */
package app.match.eventlist

import app.eventlist6.EventListModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import league.detail.SelvaNorEventsModel
import league.detail.SelvaNorEventsUpdateModel
import viewstate.ModelState

interface PageLoader {
    /**
     * Loads the given page ids for the current update model.
     */
    fun load(
        mainData: List<ModelState<SelvaNorEventsModel>>,
        updateData: SelvaNorEventsUpdateModel,
        updateFlow: (eventId: String) -> Flow<LoadResult<EventListModel>>
    ): Flow<List<ModelState<SelvaNorEventsModel>>>
}
