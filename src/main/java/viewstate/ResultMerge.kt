package viewstate

import data.load.LoadResult

/**
 * The pair of both values when both results are Data, keeping the second's origin; otherwise the
 * ranked non-data result of the two.
 */
fun <A, B> mergeWith(first: LoadResult<A>, second: LoadResult<B>): LoadResult<Pair<A, B>> =
    if (first is LoadResult.Data && second is LoadResult.Data) {
        LoadResult.Data(first.value to second.value, second.origin)
    } else {
        (first to second).createNonDataResponse()
    }
