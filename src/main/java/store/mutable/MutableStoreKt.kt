/*
 * Turns a Service2 into a MutableStore only when it is a BuiltStore; any other implementation
 * throws an exception.
 */
package store.mutable

import store.mutable.MutableStore
import store.Service2
import store.StoreConfig
import store.Updater
import store.impl.BuiltStore
import store.impl.MutableStoreImpl

/**
 * The updater and the possibly null config go straight into MutableStoreImpl.
 */
fun <T, Key> Service2<T, Key>.toMutableStore(
    updater: Updater<Key, T, Unit>,
    mutableStoreConfig: StoreConfig?,
): MutableStore<T, Key, Unit> = when (this) {
        is BuiltStore<T, Key, *> -> MutableStoreImpl(
            store = this,
            updater = updater,
            config = mutableStoreConfig,
        )

        else -> throw Exception("MutableStore requires Store to be built using StoreBuilder")
    }
