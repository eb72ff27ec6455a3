/*
 * Fetches the df_sup string for one EvneDexKey through the request executor, sending an empty map
 * and null as the last two arguments.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class DfSupRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType,
        private val projectTypeProvider: () -> Any?
) : StringFetcher<Any, Any> {

    /**
     * For example, type A, event 5, participant 7 and stage 3 give df_sup_A_5_73, and a null stage
     * gives df_sup_A_5_7. Any other key type throws ClassCastException.
     */
    override suspend fun fetch(key: Any): String =
        requestExecutor.executeRequest(
                serviceType = serviceType,
                path = "df_sup_${projectTypeProvider()}_${(key as EvneDexKey).eventId}_" +
                        "${key.eventParticipantId}${key.stageId ?: ""}",
                emptyMap(),
                null
        )
}
