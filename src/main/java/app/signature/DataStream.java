/*
 * A DataSource that also yields a flow of load results per key in a scope; callers can wrap the
 * data flow and the signs flow.
 */
package app.signature;

import data.load.LoadResult;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface DataStream<K, V> extends DataSource<K, V> {
    Flow<LoadResult<?>> flowFor(Object key, CoroutineScope scope, Function1<Flow<LoadResult<?>>, Flow<LoadResult<?>>> interceptDataFlow, Function1<Flow<LoadResult<?>>, Flow<LoadResult<?>>> interceptSignsFlow);
}
