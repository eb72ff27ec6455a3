/*
 * Sends a CommentaryRequest's url through the RequestExecutor as a request with no headers or body
 * on the configured service type. Any other key type makes the cast throw ClassCastException.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import audio.commentary.CommentaryRequest
import store.StringFetcher

class ProjectQueryFetcher(
    private val requestExecutor: RequestExecutor,
    private val serviceType: ServiceType,
) : StringFetcher<Any, Any> {
    override suspend fun fetch(invoke: Any) =
        requestExecutor.executeRequest(
            serviceType = serviceType,
            path = (invoke as CommentaryRequest).url,
            headers = emptyMap(),
            body = null,
        )
}
