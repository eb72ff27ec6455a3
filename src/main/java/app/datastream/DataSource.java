/*
 * Keyed source that streams LoadResult values through a Flow, with plain, cached and network-aware
 * retrying fetch variants.
 */
package app.datastream;

import app.netstate.NetworkStateManager;
import data.load.LoadResult;

import kotlin.jvm.functions.Function0;

public interface DataSource<K, V>  {

    kotlinx.coroutines.flow.Flow<LoadResult<V>> fetch(K key);

    kotlinx.coroutines.flow.Flow<LoadResult<V>> fetchCached(K key);

    kotlinx.coroutines.flow.Flow<LoadResult<V>> fetchWithRetry(K key, NetworkStateManager manager, Function0 callback);
}
