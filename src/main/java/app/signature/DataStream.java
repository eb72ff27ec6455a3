package app.signature;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface DataStream extends DataSource {
    Flow createRenderer(Object sessionScope, CoroutineScope coroutineScope, Function1 mappingFunc, Function1 cancelProvider);
}
