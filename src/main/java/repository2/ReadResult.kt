package repository2

import errors.DataError

/**
 * A repository read turned into a fetch answer ([toResult]): the value with an optional
 * description, or the failure that prevented it. A fetcher built with
 * [ActiveDaysDataFetcher.fetcherFor] or [ActiveDaysDataFetcher.ofFlow] hands these on to the
 * repository above it.
 */
sealed class ReadResult {
    data class Data(val value: Any?, val description: String? = null) : ReadResult()

    data class Failed(val failure: DataError) : ReadResult()
}
