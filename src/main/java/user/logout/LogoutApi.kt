/*
 * Sends a logout request for a user and reduces every outcome to a ResponseStatusData. As a
 * RetryPolicyProvider, retry builds the request from the user's id and hash plus the fixed
 * namespace, platform and version values, posts it as JSON, and maps the reply to a status.
 */
package user.logout

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import eu.ralravik.multiplatform.user.account.common.network.UserRequest
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus
import app.terms.BaseUserData
import app.terms.ResponseStatusData
import kotlinx.serialization.builtins.nullable
import user.status.toResponseStatus
import kotlin.coroutines.cancellation.CancellationException

internal class LogoutApi(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val clientVersion: Int
) : RetryPolicyProvider<BaseUserData, ResponseStatusData> {

    override suspend fun retry(registration: BaseUserData): ResponseStatusData {
        val response = try {
            UserRequest(
                loggedIn = UserRequestPayload(
                    id = registration.id,
                    hash = registration.hash
                ),
                namespace = lsidNamespace,
                platform = platform,
                parentProjectId = clientVersion
            ).let {
                val path = baseUrl + "/v3/logout"
                jsonRequestExecutor.execute<UserRequest, UserResponse?>(
                    url = path,
                    method = HttpMethod.POST,
                    headers = JsonHttpClient.getDefaultHeaders(),
                    body = it,
                    responseBodyDeserializationStrategy = UserResponse.serializer().nullable
                )
            }.body
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // network error.
            throw e
        } catch (e: Exception) {
            // Any other exception from building, sending or decoding the request becomes
            // NETWORK_ERROR instead of propagating.
            return ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
        // A null body, which the nullable deserializer allows, is treated like a failed call and
        // gives NETWORK_ERROR.
        return ResponseStatusData(response?.toResponseStatus() ?: ResponseStatus.NETWORK_ERROR)
    }
}
