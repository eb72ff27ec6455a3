package app.datastream;

import app.netstate.NetworkStateManager;

import kotlin.jvm.functions.Function0;

/**
 * Supplies plain, cached and retrying fetches for a key.
 */
public interface DataSource  {

    kotlinx.coroutines.flow.Flow fetch(Object key);

    kotlinx.coroutines.flow.Flow fetchCached(Object key);

    kotlinx.coroutines.flow.Flow fetchWithRetry(Object key, NetworkStateManager manager, Function0 callback);
}
