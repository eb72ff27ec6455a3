/*
 * Turns a request into a store read, converts each store response into a LoadResult and reports
 * details once the stream ends normally. streamWithLogging builds the read from the request kind
 * and passes every response through handleResponse, which can drop a response by returning null.
 * When the stream ends without error, it opens a second read of the same request and includes that
 * read's first response in the report.
 */
package store2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import app.errors2.MissingDataException
import data.load.FetchSource
import data.load.LoadResult
import reporting.ErrorReporter
import store.StoreRequest
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

/**
 * Streams [request] through [stream] and maps the store responses to [LoadResult].
 */
public fun <In : StoreRequest, Out> streamWithLogging(
    stream: (StoreReadRequest<Any>) -> Flow<StoreReadResponse<Any>>,
    request: In,
): Flow<LoadResult<Out>> {
    // The key must be non-null; toStoreReadValue dereferences it with !!, so a null key throws
    // before any flow is returned.
    val storeRead = stream(request.toStoreReadValue())
    return storeRead
        .mapNotNull { response ->
            handleResponse<Out>(response = response) {
                // Used only by handleResponse for a Data response with a null value, and it always
                // asks for a fresh read, whatever kind the original request was.
                stream(StoreReadRequest.fresh(request.key!!))
            }
        }
        .onCompletion { error ->
            // We only report if there is no onCompletionError.
            if (error != null) return@onCompletion
            // Runs only after the mapped flow finished without an exception, starting a new read
            // of the same request and suspending until that read emits its first response.
            val response = stream(request.toStoreReadValue()).first()
            ErrorReporter.report(
                Throwable(
                    """
                    request: $request
                    response: $response
                    """.trimIndent(),
                ),
            )
        }
}

/**
 * Returning null drops the response from the mapped flow; otherwise each variant keeps its origin,
 * e.g. Loading from the fetcher becomes LoadResult.Loading(FetchSource.Fetcher).
 */
private suspend fun <Out> handleResponse(
    response: StoreReadResponse<Any>,
    stream: () -> Flow<StoreReadResponse<Any>>,
): LoadResult<Out>? {
    val fetchSource = response.origin.toCacheType()
    return when (response) {
        is StoreReadResponse.Data -> {
            val data =
                response.value
                    ?: run {
                        ErrorReporter.report(Throwable("Unexpected null responseData.value"))
                        // The first non-Loading response of a fresh read is awaited and converted,
                        // but its value is not used; the function still returns null, so the
                        // null-valued Data never reaches collectors.
                        stream()
                            // Filter out loading responses
                            .filterNot { message -> message is StoreReadResponse.Loading }
                            .first()
                            ?.dataOrNull()
                        return null
                    }
            LoadResult.Data(data as Out, fetchSource)
        }

        is StoreReadResponse.Loading -> LoadResult.Loading(fetchSource)
        is StoreReadResponse.NoNewData -> LoadResult.NoNewData(fetchSource)

        is StoreReadResponse.Error.Custom<*> -> LoadResult.Failure.ExceptionFailure(
            Throwable(
                "Custom Error $response",
            ),
            fetchSource,
        )

        is StoreReadResponse.Error.Exception -> {
            // A MissingDataException is reported and dropped rather than turned into a failure
            // result, so collectors see no item for it.
            if (response.error is MissingDataException) {
                ErrorReporter.report(response.error)
                null
            } else {
                LoadResult.Failure.ExceptionFailure(response.error, fetchSource)
            }
        }

        is StoreReadResponse.Error.Message -> LoadResult.Failure.MessageFailure(
            response.message,
            fetchSource,
        )

        StoreReadResponse.Initial -> LoadResult.NoNewData<Out>(fetchSource)
    }
}

/**
 * Converts [StoreReadResponseOrigin] to [FetchSource]
 */
private fun StoreReadResponseOrigin.toCacheType(): FetchSource =
    when (this) {
        is StoreReadResponseOrigin.Cache -> FetchSource.Cache
        is StoreReadResponseOrigin.SourceOfTruth -> FetchSource.SourceOfTruth
        is StoreReadResponseOrigin.Fetcher -> FetchSource.Fetcher
        StoreReadResponseOrigin.Initial -> FetchSource.Initial
    }

private fun StoreRequest.toStoreReadValue(): StoreReadRequest<Any> =
    when (this) {
        is StoreRequest.Fresh -> StoreReadRequest.fresh(
            key!!,
        )

        is StoreRequest.Cached -> StoreReadRequest.cached(
            key!!,
            this.refresh,
        )

        is StoreRequest.LocalOnly -> StoreReadRequest.localOnly(
            key!!,
        )
    }
