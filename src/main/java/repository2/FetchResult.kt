package repository2

import errors.DataError

/**
 * One load of a feed, full or diff: its value, nothing new, or the failure, with the origin the repository
 * answered from.
 */
sealed class FetchResult {
    abstract val origin: Origin

    data class Success(val value: Any, override val origin: Origin) : FetchResult()

    data class NoData(override val origin: Origin) : FetchResult()

    data class Error(val failure: DataError, override val origin: Origin) : FetchResult()
}

/**
 * A repository's answer as a load of a feed.
 */
fun ReadResponse<*>.toFetchResult(): FetchResult = when (this) {
    is ReadResponse.Data -> FetchResult.Success(value as Any, origin)
    is ReadResponse.Error -> FetchResult.Error(failure, origin)
    is ReadResponse.NoData -> FetchResult.NoData(origin)
}

/**
 * The failed load as the feed's status.
 */
fun FetchResult.Error.toFailure(): ActiveDaysResponse = ActiveDaysResponse.Failure(failure)
