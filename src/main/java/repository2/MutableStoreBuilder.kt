package repository2

import kotlin.time.Duration

/**
 * Builds a writable repository step by step ([StoreBuilderProxy]): [withFetcher] first, then the
 * expiry and validator, then [build].
 */
interface MutableStoreBuilder {
    fun expireAfter(duration: Duration): MutableStoreBuilder

    fun validator(validator: suspend (Any) -> Boolean): MutableStoreBuilder

    fun build(): MutableRepository

    fun withFetcher(
        fetcher: ActiveDaysDataFetcher,
        sourceOfTruth: SourceOfTruth,
        converter: ResponseConverter
    ): MutableStoreBuilder
}
