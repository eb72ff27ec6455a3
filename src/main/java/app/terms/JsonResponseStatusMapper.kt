/*
 * Maps an HTTP JSON response to a ResponseStatus by its status code and body.
 */
package app.terms

import app.http.JsonResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus

object JsonResponseStatusMapper {

    /**
     * Order matters: 401 gives LOGIN_MISMATCH even with no body, while any other null body gives
     * NETWORK_ERROR even on 2xx, so a 204 with null body fails.
     */
    fun toResponseStatus(jsonResponse: JsonResponse<*>): ResponseStatus = when {
        jsonResponse.statusCode == 401 -> ResponseStatus.LOGIN_MISMATCH
        jsonResponse.body == null -> ResponseStatus.NETWORK_ERROR
        jsonResponse.statusCode in 200..299 -> ResponseStatus.SUCCESS
        else ->  ResponseStatus.NETWORK_ERROR
    }
}
