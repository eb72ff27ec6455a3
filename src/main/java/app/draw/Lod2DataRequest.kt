/*
 * Fetches the df_lod2 string for one event and bookmaker pair, with no project type in the path.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class Lod2DataRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType
) : StringFetcher<Any, Any> {

    /**
     * The bookmaker id comes first, so bookmaker 2 and event 5 give df_lod2_2_5. Any key that is
     * not an EventBookmakerKey throws ClassCastException.
     */
    override suspend fun fetch(key: Any): String =
        requestExecutor.executeRequest(
                serviceType = serviceType,
                path = "df_lod2_${(key as EventBookmakerKey).bookmakerId}_${key.eventId}",
                emptyMap(),
                null
        )
}
