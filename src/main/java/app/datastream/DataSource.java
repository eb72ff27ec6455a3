package app.datastream;

import app.netstate.NetworkStateManager;

import kotlin.jvm.functions.Function0;

/**
 * Supplies plain, cached and retrying fetches for a key.
 */
public interface DataSource  {

    ME.g_2 fetch(Object key);

    ME.g_2 fetchCached(Object key);

    ME.g_2 fetchWithRetry(Object key, NetworkStateManager manager, Function0 callback);
}
