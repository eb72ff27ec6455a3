/*
 * Requests the path vpc_ followed by the VpcRequest id, with no headers or body. For example, id
 * 42 gives vpc_42.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class VpcFetcher(
    private val requestExecutor: RequestExecutor,
    private val serviceType: ServiceType,
) : StringFetcher<Any, Any> {
    override suspend fun fetch(invoke: Any) =
        requestExecutor.executeRequest(
            serviceType = serviceType,
            path = "vpc_${(invoke as VpcRequest).id}",
            headers = emptyMap(),
            body = null,
        )
}
