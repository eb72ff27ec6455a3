package viewstate

import data.load.LoadResult

/**
 * The one result two non-data results stand for, ranked as [createNonDataResponse] ranks them.
 */
fun <T> Pair<LoadResult<*>, LoadResult<*>>.combinePair(): LoadResult<T> = createNonDataResponse()

@JvmName("combinePairOf")
fun <T> combinePair(results: Pair<LoadResult<*>, LoadResult<*>>): LoadResult<T> =
    results.createNonDataResponse()

/**
 * The one result three non-data results stand for, ranked as [createNonDataResponseOfTriple] ranks them.
 */
fun <T> Triple<LoadResult<*>, LoadResult<*>, LoadResult<*>>.combineTriple(): LoadResult<T> =
    createNonDataResponseOfTriple()

/**
 * When all three are Data, their values go through [transform] and the result keeps the third's
 * origin; otherwise the ranked non-data result of the three.
 */
fun <A, B, C, R> Triple<LoadResult<A>, LoadResult<B>, LoadResult<C>>.combineTriple(
    transform: (Triple<A, B, C>) -> R
): LoadResult<R> {
    val (first, second, third) = this
    return if (first is LoadResult.Data && second is LoadResult.Data && third is LoadResult.Data) {
        LoadResult.Data(transform(Triple(first.value, second.value, third.value)), third.origin)
    } else {
        createNonDataResponseOfTriple()
    }
}

/**
 * When both are Data, their values as a pair that keeps the second's origin; otherwise the ranked
 * non-data result of the two.
 */
fun <A, B> mergeWith(first: LoadResult<A>, second: LoadResult<B>): LoadResult<Pair<A, B>> =
    if (first is LoadResult.Data && second is LoadResult.Data) {
        LoadResult.Data(Pair(first.value, second.value), second.origin)
    } else {
        Pair<LoadResult<*>, LoadResult<*>>(first, second).createNonDataResponse()
    }

/**
 * When both are Data, their values go through [transform] and the result keeps the second's
 * origin; otherwise the ranked non-data result of the two.
 */
fun <A, B, R> Pair<LoadResult<A>, LoadResult<B>>.combinePair(transform: (A, B) -> R): LoadResult<R> {
    val (first, second) = this
    return if (first is LoadResult.Data && second is LoadResult.Data) {
        LoadResult.Data(transform(first.value, second.value), second.origin)
    } else {
        Pair<LoadResult<*>, LoadResult<*>>(first, second).createNonDataResponse()
    }
}
