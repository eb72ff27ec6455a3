package app.calvavik

import app.viewstate2.combineSuccesses
import data.load.LoadResult
import viewstate.EventSummaryViewState

/**
 * Joins the summary states of an event's blocks into one state, in block order, as
 * [combineSuccesses] joins them.
 */
object CalvaVikViewStateMapper {
    @Suppress("UNCHECKED_CAST")
    fun combine(responses: List<LoadResult<*>?>): LoadResult<EventSummaryViewState> =
        (responses.filterNotNull() as List<LoadResult<EventSummaryViewState>>).combineSuccesses()
}
