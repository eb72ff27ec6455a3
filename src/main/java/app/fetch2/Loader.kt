package app.fetch2

import app.http.JsonResponse

/**
 * Generic interface for async loading of data.
 */
interface Loader {

    /**
     * Async load of data.
     */
    suspend fun load(): JsonResponse<*>

    /**
     * Async load of data with options.
     */
    suspend fun loadWithOptions(signature: Int, data: Map<String, Any>, forceNetwork: Boolean): JsonResponse<*>

    /**
     * Async load of all data with options.
     */
    suspend fun loadAll(data: Map<String, Any>): JsonResponse<*>
}
