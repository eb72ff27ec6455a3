/*
 * Builds a typed DataSource from a runner, a fetch action, a transform function and a combiner.
 */
package app.datastream;

import kotlin.jvm.functions.Function1;

public interface DataSourceFactory {

    <K, V> DataSource<K, V> createDataSource(Runner runner, FetchAction action, Function1 transform, Combiner combiner);
}
