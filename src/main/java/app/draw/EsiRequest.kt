package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class EsiRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType
) : StringFetcher<Any, Any> {

    /**
     * A null stageId leaves the path as just esi_. Keys other than EvneDexKey throw
     * ClassCastException.
     */
    override suspend fun fetch(key: Any): String =
        requestExecutor.executeRequest(serviceType, "esi_${(key as EvneDexKey).stageId ?: ""}", emptyMap(), null)
}
