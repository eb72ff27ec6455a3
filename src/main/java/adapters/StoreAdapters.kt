/*
 * Bridges the repository2 interfaces to Store5. adapt() wraps a Store as a Cache or a MutableStore
 * as a MutableRepository. Each read turns its ActiveDaysRequest into a StoreReadRequest, streams
 * it, and maps every StoreReadResponse to a ReadResponse, keeping only data, no-new-data and error
 * responses. Writes go through store.write. toConverter and toStoreSourceOfTruth hand the
 * project's converter and source of truth to Store when a store is built.
 */
package adapters

import errors.DataError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.Converter
import org.mobilenativefoundation.store.store5.SourceOfTruth as StoreSourceOfTruth
import org.mobilenativefoundation.store.store5.MutableStore
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin
import org.mobilenativefoundation.store.store5.StoreWriteRequest
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.Origin
import repository2.ReadResponse
import repository2.ResponseConverter
import repository2.SourceOfTruth

/**
 * The project's repositories over Store: requests, responses and converters translated both ways.
 */
/**
 * The store holds values of any type; the repository's value type is the one its callers name,
 * so a value of another type fails where the caller first uses it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Store<Any, Any>.adapt(): Cache<T> {
    // Captures the receiver, because inside the object expression below this means the anonymous
    // Cache.
    val store = this
    return object : Cache<T> {
        /**
         * Each call opens a new Store stream; the request is converted when get is called, so a
         * keyless request throws before any flow exists.
         */
        override fun get(request: ActiveDaysRequest): Flow<ReadResponse<T>> =
            store.stream(request.toStoreReadRequest()).toReadResponses() as Flow<ReadResponse<T>>
    }
}

fun MutableStore<Any, Any>.adapt(): MutableRepository {
    val store = this
    return object : MutableRepository {
        override fun load(request: ActiveDaysRequest): Flow<ReadResponse<Any>> =
            store.stream<Any>(request.toStoreReadRequest()).toReadResponses()

        /**
         * Writes the request's value under its key and returns Store's write response as Any;
         * FeedUpdater's cache put discards it.
         */
        override suspend fun loadWithContext(request: FetchRequest): Any =
            store.write(StoreWriteRequest.of<Any, Any, Any>(key = request.key, value = request.value))
    }
}

fun ResponseConverter.toConverter(): Converter<Any, Any, Any> {
    val converter = this
    return object : Converter<Any, Any, Any> {
        override fun fromNetworkToLocal(network: Any): Any = converter.fromNetworkToLocal(network)

        override fun fromOutputToLocal(output: Any): Any = converter.fromOutputToLocal(output)
    }
}

/**
 * A NonFlow source of truth as Store's: reads, writes and deletes go to its functions.
 */
fun SourceOfTruth.toStoreSourceOfTruth(): StoreSourceOfTruth<Any, Any, Any> = when (this) {
    is SourceOfTruth.NonFlow<*> -> toStore(this)
}

/**
 * Local is erased, so the cast in the writer is unchecked: a value of the wrong type only fails
 * once the writer uses it.
 */
@Suppress("UNCHECKED_CAST")
private fun <Local : Any> toStore(sourceOfTruth: SourceOfTruth.NonFlow<Local>): StoreSourceOfTruth<Any, Any, Any> =
    StoreSourceOfTruth.of(
        nonFlowReader = { key: Any -> sourceOfTruth.reader(key) },
        writer = { key: Any, value: Any -> sourceOfTruth.writer(key, value as Local) },
        delete = { key: Any -> sourceOfTruth.delete(key) },
    )

/**
 * Store keys can't be null: a request without a key fails here.
 */
fun ActiveDaysRequest.toStoreReadRequest(): StoreReadRequest<Any> {
    val key: Any = requireNotNull(key) { "A repository request needs a key: $this" }
    // Fresh passes its fallback flag, while Cached and SkipMemory pass their refresh flag;
    // CachedActiveDaysRepository's Cached(sportId, false) becomes StoreReadRequest.cached(sportId,
    // false).
    return when (this) {
        is ActiveDaysRequest.Fresh -> StoreReadRequest.fresh(key, fallBackToSourceOfTruth)
        is ActiveDaysRequest.Cached -> StoreReadRequest.cached(key, refresh)
        is ActiveDaysRequest.SkipMemory -> StoreReadRequest.skipMemory(key, refresh)
        is ActiveDaysRequest.LocalOnly -> StoreReadRequest.localOnly(key)
        is ActiveDaysRequest.FreshWithFallBackToSourceOfTruth -> StoreReadRequest.freshWithFallBackToSourceOfTruth(key)
    }
}

/**
 * Loading and Initial states are dropped: a read answers with data, an error or no data.
 */
private fun Flow<StoreReadResponse<Any>>.toReadResponses(): Flow<ReadResponse<Any>> = mapNotNull { it.toReadResponse() }

fun StoreReadResponse<Any>.toReadResponse(): ReadResponse<Any>? {
    // Read once from the response's own origin property, which this local name then shadows inside
    // the when.
    val origin = origin.toOrigin()
    // Error.Message, and a Custom error that is not a Throwable, both become a ConnectionError
    // carrying the text; any other response type gives null.
    return when (this) {
        is StoreReadResponse.Data -> ReadResponse.Data(value, origin)
        is StoreReadResponse.NoNewData -> ReadResponse.NoData(origin)
        is StoreReadResponse.Error.Exception -> ReadResponse.Error(error.toDataError(), origin)
        is StoreReadResponse.Error.Message -> ReadResponse.Error(DataError.ConnectionError(message), origin)
        is StoreReadResponse.Error.Custom<*> -> ReadResponse.Error(
            (error as? Throwable)?.toDataError() ?: DataError.ConnectionError(error.toString()),
            origin,
        )
        else -> null
    }
}

/**
 * A DataError passes through unchanged; any other Throwable is wrapped in a ConnectionError that
 * keeps its message and cause.
 */
private fun Throwable.toDataError(): DataError = this as? DataError ?: DataError.ConnectionError(message, this)

/**
 * Any origin other than Cache, SourceOfTruth or Fetcher maps to Network2; a Fetcher origin keeps
 * its name.
 */
private fun StoreReadResponseOrigin.toOrigin(): Origin = when (this) {
    is StoreReadResponseOrigin.Cache -> Origin.Cache
    is StoreReadResponseOrigin.SourceOfTruth -> Origin.Disk
    is StoreReadResponseOrigin.Fetcher -> Origin.Fetcher(name)
    else -> Origin.Network2
}
