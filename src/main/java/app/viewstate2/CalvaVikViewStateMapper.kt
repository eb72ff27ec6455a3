package app.viewstate2

import data.load.FetchSource
import data.load.LoadResult
import viewstate.EventSummaryViewState
import viewstate.createNonDataResponse

fun List<LoadResult<EventSummaryViewState>>.combineSuccesses(): LoadResult<EventSummaryViewState> {
    // all returns true on an empty list, so no responses give an empty Data from Fetcher.
    return if (all { it is LoadResult.Data }) {
        val listOfLists = map { (it.getOrThrow() as EventSummaryViewState).components }
        // For example, components [a, b] and [c] become [a, b, c].
        LoadResult.Data(ComponentListViewState(listOfLists.flatten()), FetchSource.Fetcher)
    } else {
        mergeStates(this)
    }
}

private fun mergeStates(responses: List<LoadResult<EventSummaryViewState>>): LoadResult<EventSummaryViewState> {
    if (responses.isEmpty()) return LoadResult.Data(ComponentListViewState(emptyList()), FetchSource.SourceOfTruth) // default fallback value when there are no responses
    // Folds left in pairs: with three results, createNonDataResponse runs on (r1, r2), then on that result
    // and r3.
    return responses.reduce { acc, loadResult ->
        val zipped = acc to loadResult
        zipped.createNonDataResponse()
    }
}
