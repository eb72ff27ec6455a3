/*
 * Adapts a data source and a signature source into a DataStream whose per-key flows reload data
 * when its sign changes. flowFor derives the signature key and signature type from the data key
 * and hands all the parts to a new SignedDataRefresher. stream passes requests straight to the
 * data source with no sign check.
 */
package app.signature

import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import store.DataSource
import store.StoreRequest

internal class SignedDataFlow(
    private val dataStream: DataSource<*, *>,
    private val signatureStream: DataSource<*, *>,
    private val signatureStreamKeyResolver: (key: Any) -> Any,
    private val signatureTypeResolver: (key: Any) -> Any,
    private val refreshStrategy: RefreshStrategy,
) : DataStream<Any?, Any?> {

    companion object Factory : FactoryBase {
        /**
         * The resolvers take the data source's own key type; flowFor is only ever given keys of
         * that source, so they are kept as resolvers of any key.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <K, V> create(
            dataStream: DataSource<in K, V>,
            signatureStream: DataSource<*, *>,
            signatureStreamKeyResolver: (key: K) -> Any?,
            signatureTypeResolver: (key: K) -> Any?,
            refreshStrategy: RefreshStrategy
        ): DataStream<K, V> {
            // The casts are unchecked under erasure, so a key of another type fails only when a
            // resolver actually uses it.
            return SignedDataFlow(
                dataStream = dataStream,
                signatureStream = signatureStream,
                signatureStreamKeyResolver = signatureStreamKeyResolver as (key: Any) -> Any,
                signatureTypeResolver = signatureTypeResolver as (key: Any) -> Any,
                refreshStrategy = refreshStrategy,
            ) as DataStream<K, V>
        }
    }

    override fun stream(request: StoreRequest): Flow<LoadResult<*>> = dataStream.stream(request)

    override fun flowFor(
        key: Any,
        scope: CoroutineScope,
        interceptDataFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>>,
        interceptSignsFlow: (Flow<LoadResult<*>>) -> Flow<LoadResult<*>>
    ): Flow<LoadResult<*>> {
        // A new refresher, with its own throttling times, is built on every call, but all of them
        // share the same refreshStrategy instance.
        return SignedDataRefresher(
            data = key to dataStream,
            signature = signatureStreamKeyResolver(key) to signatureStream,
            signatureType = signatureTypeResolver(key),
            scope = scope,
            refreshStrategy = refreshStrategy,
            interceptDataFlow = interceptDataFlow,
            interceptSignsFlow = interceptSignsFlow
        ).buildFlow()
    }
}
