package app.signature;

import scopes.CoroutineScope;

import flows.Flow;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface DataStream extends DataSource {
    Flow createRenderer(Object sessionScope, CoroutineScope coroutineScope, Function1 mappingFunc, Function1 cancelProvider);
}
