package repository2

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.flow
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.FetcherResult as StoreFetcherResult

/**
 * The network side of a repository: loads the value for one key. A [FetcherResult.NoData] answer
 * emits nothing, so the repository reports that no new data came.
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
    }
}
