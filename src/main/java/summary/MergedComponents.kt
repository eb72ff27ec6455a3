package summary

import app.viewstate2.ComponentListViewState
import components.ComponentList
import data.load.FetchSource
import data.load.LoadResult
import viewstate.EventSummaryViewState
import viewstate.copyResponse
import viewstate.createNonDataResponse

/**
 * Joins the component lists of several blocks into one summary state, in the given order, as
 * combineSuccesses joins summary states: when every result holds data, their components follow
 * one another (a null list adds nothing); otherwise the results without data decide the outcome,
 * as [createNonDataResponse] picks it pairwise.
 */
fun mapMerged(results: List<LoadResult<ComponentList?>>): LoadResult<EventSummaryViewState> {
    if (results.isEmpty()) return LoadResult.Data(ComponentListViewState(emptyList()), FetchSource.SourceOfTruth)
    return if (results.all { it is LoadResult.Data }) {
        LoadResult.Data(
            ComponentListViewState(results.flatMap { it.getOrThrow()?.components.orEmpty() }),
            FetchSource.Fetcher,
        )
    } else {
        // A result without data carries no value, so it stands for any data type.
        results.reduce<LoadResult<*>, LoadResult<ComponentList?>> { acc, result ->
            (acc to result).createNonDataResponse<ComponentList>()
        }.copyResponse()
    }
}
