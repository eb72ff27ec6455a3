/*
 * Merges several ReadResponses into one. reduce folds a list from left to right with combine, so
 * the result is the first Error in the list, or else NoData with the first element's origin.
 * collect skips the fold when every response is Data and returns their values as one list under
 * Origin.Fetcher.
 */
package repository2

fun <T> reduce(list: List<ReadResponse<T>>): ReadResponse<T> {
    val iterator = list.iterator()
    if (!iterator.hasNext()) {
        // An empty list gives the fold no starting value. collect never gets here with an empty
        // list, because all on an empty list is true and yields Data of an empty list.
        throw UnsupportedOperationException("Empty collection can't be reduced.")
    } else {
        var accumulator = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Example: Data at Cache, NoData at Disk, Error at Network2 becomes NoData at Cache,
            // then the Error at Network2. A one-element list is returned unchanged.
            accumulator = (accumulator to next).combine()
        }
        return accumulator
    }
}

// The first error in the pair wins; without one, the first response is normalized.
fun <T> Pair<ReadResponse<T>, ReadResponse<T>>.combine(): ReadResponse<T> {
    val isSecondError = second is ReadResponse.Error
    return if (first is ReadResponse.Error)
        ReadResponse.Error(
            failure = (first as ReadResponse.Error).failure,
            origin = first.origin
        )
    else
        selectFirst(this, !isSecondError)
}

fun ReadResponse<*>.normalize(): ReadResponse<Nothing> {
    return when (this) {
        is ReadResponse.Error -> {
            ReadResponse.Error(
                failure = this.failure,
                origin = this.origin
            )
        }

        is ReadResponse.NoData -> {
            ReadResponse.NoData(
                origin = this.origin
            )
        }

        else -> {
            ReadResponse.NoData(
                origin = this.origin
            )
        }
    }
}

// Only data responses are merged into one list; anything else is reduced and normalized.
fun <T> List<ReadResponse<T>>.collect(): ReadResponse<List<T>> {
    return if (all { it is ReadResponse.Data })
        ReadResponse.Data(
            value = map { response -> response.dataOrThrow },
            origin = Origin.Fetcher()
        )
    else
        reduce(this).normalize()
}

private fun <T> selectFirst(
    getPair: Pair<ReadResponse<T>, ReadResponse<T>>,
    checkFirst: Boolean,
): ReadResponse<T> {
    return if (checkFirst) getPair.first.normalize() else getPair.second.normalize()
}
