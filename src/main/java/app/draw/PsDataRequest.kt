/*
 * Fetches the df_ps string for one event through the request executor, sending an empty map and
 * null.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class PsDataRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> Any?
) : StringFetcher<Any, Any> {

    /**
     * Type A and event 5 give df_ps_A_5, and a null type prints as null. projectTypeProvider runs
     * on each fetch, and a non-EventKey key throws ClassCastException.
     */
    override suspend fun fetch(key: Any): String =
        requestExecutor.executeRequest(
                serviceType = serviceType,
                path = "df_ps_${projectTypeProvider()}_${(key as EventKey).eventId}",
                emptyMap(),
                null
        )
}
