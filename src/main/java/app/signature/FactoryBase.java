/*
 * Combines a data source and a signature source into a DataStream, using key and type resolver
 * functions and a refresh strategy.
 */
package app.signature;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface FactoryBase {

    <K, V> DataStream<K, V> create(
            DataSource<? super K, ? extends V> dataStream,
            DataSource<?, ?> signatureStream,
            Function1<? super K, ?> signatureStreamKeyResolver,
            Function1<? super K, ?> signatureTypeResolver,
            RefreshStrategy refreshStrategy
    );
}
