package summary

import components.ComponentList
import data.load.FetchSource
import data.load.LoadResult
import viewstate.copyResponse
import viewstate.createNonDataResponse

/**
 * Joins the component lists of several blocks into one, in the given order: when every result
 * holds data, their components follow one another (a null list adds nothing); otherwise the
 * first result without data decides the outcome, as [createNonDataResponse] picks it pairwise.
 */
fun mapMerged(results: List<LoadResult<ComponentList?>>): LoadResult<ComponentList> {
    if (results.isEmpty()) return LoadResult.Data(ComponentList(emptyList()), FetchSource.SourceOfTruth)
    return if (results.all { it is LoadResult.Data }) {
        LoadResult.Data(
            ComponentList(results.flatMap { it.getOrThrow()?.components.orEmpty() }),
            FetchSource.Fetcher,
        )
    } else {
        // A result without data carries no value, so it stands for any data type.
        results.reduce<LoadResult<*>, LoadResult<ComponentList?>> { acc, result ->
            (acc to result).createNonDataResponse<ComponentList>()
        }.copyResponse()
    }
}
