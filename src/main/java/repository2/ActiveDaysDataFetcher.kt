package repository2

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.FetcherResult as StoreFetcherResult

/**
 * The network side of a repository: loads the value for one key. A [FetcherResult.NoData] answer
 * (or a [ReadResult.Data] without a value) emits nothing, so the repository reports that no new data came.
 */
class ActiveDaysDataFetcher private constructor(private val source: Fetcher<Any, Any>) {

    fun toSource(): Fetcher<Any, Any> = source

    companion object {
        /**
         * Each request key reaches [block] as the key type the block declares; a key of another
         * type fails with ClassCastException inside the fetch and is reported as an error, as is
         * any other failure of the block (a cancellation still cancels).
         */
        @Suppress("UNCHECKED_CAST")
        fun <K> create(block: suspend (K) -> FetcherResult): ActiveDaysDataFetcher =
            ActiveDaysDataFetcher(
                Fetcher.ofResultFlow { key: Any ->
                    flow {
                        val result = try {
                            block(key as K)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            FetcherResult.Error.Exception(e)
                        }
                        when (result) {
                            is FetcherResult.Data -> emit(StoreFetcherResult.Data(result.value, result.origin))
                            is FetcherResult.NoData -> Unit
                            is FetcherResult.Error.Exception -> emit(StoreFetcherResult.Error.Exception(result.error))
                            is FetcherResult.Error.Message -> emit(StoreFetcherResult.Error.Message(result.message))
                            is FetcherResult.Error.Custom -> emit(StoreFetcherResult.Error.Custom(result.error))
                        }
                    }
                }
            )

        /**
         * A fetcher whose answers for one key arrive as a flow of [ReadResult]s, each one handed
         * on in turn: Data as the fetched value (a null value as no data), Failed as the error.
         */
        fun <K> fetcherFor(block: suspend (K) -> Flow<ReadResult>): ActiveDaysDataFetcher = ofFlow(block)

        /**
         * Like [fetcherFor] over a flow of any values: [ReadResult]s and [FetcherResult]s are
         * read as such, any other value is the fetched value itself.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K> ofFlow(block: suspend (K) -> Flow<Any?>): ActiveDaysDataFetcher =
            ActiveDaysDataFetcher(
                Fetcher.ofResultFlow { key: Any ->
                    flow { emitAll(block(key as K)) }
                        .mapNotNull { it.toStoreResult() }
                        .catch { e ->
                            // As in create: a failure of the flow is an error answer, a
                            // cancellation still cancels and an Error still ends the read.
                            if (e is CancellationException || e !is Exception) throw e
                            emit(StoreFetcherResult.Error.Exception(e))
                        }
                }
            )

        private fun Any?.toStoreResult(): StoreFetcherResult<Any>? = when (this) {
            null -> null
            is ReadResult.Data -> value?.let { StoreFetcherResult.Data(it) }
            is ReadResult.Failed -> StoreFetcherResult.Error.Exception(failure)
            is FetcherResult.Data -> StoreFetcherResult.Data(value, origin)
            is FetcherResult.NoData -> null
            is FetcherResult.Error.Exception -> StoreFetcherResult.Error.Exception(error)
            is FetcherResult.Error.Message -> StoreFetcherResult.Error.Message(message)
            is FetcherResult.Error.Custom -> StoreFetcherResult.Error.Custom(error)
            else -> StoreFetcherResult.Data(this)
        }
    }
}
