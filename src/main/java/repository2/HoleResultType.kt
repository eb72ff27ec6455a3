package repository2

import kotlin.time.Duration

/**
 * Builds a [Cache] step by step: the fetcher comes first, then the memory policy (an expiry, or no
 * memory cache at all), then [build]. [withConverter] turns the chain into a writable repository.
 */
interface HoleResultType {
    fun withFetcher(fetcher: ActiveDaysDataFetcher): HoleResultType

    fun withConverter(converter: ResponseConverter): MatchCurrentRoundFooter

    fun clear(): HoleResultType

    fun <T> build(): Cache<T>

    fun withTimeout(timeout: Duration): HoleResultType
}
