package app.signature;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface FactoryBase {

    DataStream create(
            DataSource<?, ?> dataStream,
            DataSource<?, ?> signatureStream,
            Function1<Object, Object> signatureStreamKeyResolver,
            Function1<Object, Object> signatureTypeResolver,
            RefreshStrategy refreshStrategy
    );
}
