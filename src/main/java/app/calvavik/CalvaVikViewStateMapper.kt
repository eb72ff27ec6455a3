package app.calvavik

import app.viewstate2.combineSuccesses
import data.load.LoadResult
import viewstate.EventSummaryViewState

/**
 * Joins the summary states of an event's blocks into one state, in block order, as
 * [combineSuccesses] joins them. A block without a state yet and a block whose load failed are
 * left out, so the others show; the summary fails only when every block that answered failed.
 */
object CalvaVikViewStateMapper {
    @Suppress("UNCHECKED_CAST")
    fun combine(responses: List<LoadResult<*>?>): LoadResult<EventSummaryViewState> =
        responses.filterNotNull().let { answered -> answered.filterNot { it is LoadResult.Failure }.ifEmpty { answered } }
            .let { it as List<LoadResult<EventSummaryViewState>> }.combineSuccesses()
}
