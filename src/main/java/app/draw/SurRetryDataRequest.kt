/*
 * Fetches the same df_sur path as SurDataRequest for one event, sending an empty map and null.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class SurRetryDataRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> Any?
) : StringFetcher<Any, Any> {

    /**
     * Type A and event 5 give df_sur_A_5, the same path SurDataRequest builds. A non-EventKey key
     * throws ClassCastException.
     */
    override suspend fun fetch(key: Any): String =
        requestExecutor.executeRequest(
                serviceType = serviceType,
                path = "df_sur_${projectTypeProvider()}_${(key as EventKey).eventId}",
                emptyMap(),
                null
        )
}
