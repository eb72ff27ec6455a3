/*
 * Declares one transform from the main event list flow, a flow factory keyed by etag for updates
 * and a flow factory for single events, to a flow of the same type as the main flow.
 */
package app.match.eventlist

import app.eventlist6.EventListModel
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import league.detail.SelvaNorEventsModel
import league.detail.SelvaNorEventsUpdateModel
import viewstate.ModelState

interface FlowTransformer {

    /**
     * Takes the state together with view and action mappers.
     */
    fun transform(
        mainFlow: Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>,
        updateFlow: (etag: String?) -> Flow<LoadResult<SelvaNorEventsUpdateModel>>,
        singleEventFlow: (eventId: String) -> Flow<LoadResult<EventListModel>>
    ): Flow<LoadResult<List<ModelState<SelvaNorEventsModel>>>>
}
