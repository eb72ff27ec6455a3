package app.fetch2;

import java.util.Map;

/**
 * Generic interface for async loading of data.
 */
public interface Loader {

    /**
     * Async load of data.
     *
     * @param completion continuation receiving the result.
     */
    public Object load(kotlin.coroutines.Continuation completion);

    /**
     * Async load of data with options.
     *
     * @param completion continuation receiving the result.
     */
    public Object loadWithOptions(final int signature, Map data, boolean forceNetwork, final kotlin.coroutines.Continuation completion);

    /**
     * Async load of all data with options.
     *
     * @param completion continuation receiving the result.
     */
    public Object loadAll(Map data, final kotlin.coroutines.Continuation completion);
}
