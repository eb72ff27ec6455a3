package app.signature;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface FactoryBase {

    <K> DataStream create(
            DataSource<? super K, ?> dataStream,
            DataSource<?, ?> signatureStream,
            Function1<? super K, ?> signatureStreamKeyResolver,
            Function1<? super K, ?> signatureTypeResolver,
            RefreshStrategy refreshStrategy
    );
}
