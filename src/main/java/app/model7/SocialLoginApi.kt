/*
 * Logs a user in through a social provider by posting the provider token and profile fields as
 * JSON to the backend and mapping the reply to LoginData. The retry method builds the request body
 * from the request's user plus the configured namespace and source id, executes it, then reads and
 * decodes the body. Transport and read failures all collapse into a NETWORK_ERROR result with -1
 * as the code, meaning no usable HTTP status. An unparseable body also gives NETWORK_ERROR, but
 * keeps the real status code.
 */
package app.model7

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.JsonResponse
import app.http.RetryPolicyProvider
import app.terms.LoginData
import app.terms.LoginRequest
import app.terms.ResponseResult
import eu.ralravik.multiplatform.user.account.login.common.network.LoginResponse
import eu.ralravik.multiplatform.user.account.login.social.network.LoginViaSocialRequest
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.coroutines.cancellation.CancellationException

class SocialLoginApi(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val userSourceId: Int,
) : RetryPolicyProvider<LoginRequest, LoginData> {

    /**
     * Builds a result carrying only a NETWORK_ERROR status and the given code, with no id or hash.
     */
    private fun networkErrorResponse(statusCode: Int) =
        LoginData(ResponseResult(ResponseStatus.NETWORK_ERROR, statusCode))

    override suspend fun retry(request: LoginRequest): LoginData = with(request.user) {
        val client = jsonRequestExecutor
        val response =
            try {
                client.requestExecutor.executeUrl(
                    url = baseUrl + "/v3/loginusingprovider",
                    method = HttpMethod.POST,
                    headers = JsonHttpClient.getDefaultHeaders(),
                    body = client.json.encodeToString(
                        LoginViaSocialRequest(
                            accessToken = token,
                            provider = provider.name,
                            id = userId,
                            name = nickname,
                            parentProjectId = userSourceId,
                            namespace = lsidNamespace,
                            email = email,
                            clientId = clientId,
                            noEmail = isEmailMissing(),
                        )
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops; the general
                // Exception branch below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                return networkErrorResponse(-1)
            }

        val jsonResponse =
            try {
                val statusCode = response.statusCode
                val body = response.body.source.readByteArray().decodeToString()
                JsonResponse(
                    headers = response.headers,
                    statusCode = statusCode,
                    body = try {
                        // A body that fails to parse becomes null instead of failing the outer
                        // try, so it reaches the status-code fallback below.
                        client.json.decodeFromString<LoginResponse?>(body)
                    } catch (e: Throwable) {
                        null
                    }
                )
            } catch (e: Exception) {
                return networkErrorResponse(-1)
            }
        // With no parsed body the HTTP status is kept, e.g. a 502 returning an HTML page gives
        // NETWORK_ERROR with code 502.
        val loginResponse = jsonResponse.body ?: return networkErrorResponse(jsonResponse.statusCode)

        LoginData(
            ResponseResult(
                loginResponse.responseStatus ?: ResponseStatus.NETWORK_ERROR,
                jsonResponse.statusCode,
                loginResponse.firstErrorDetail,
                loginResponse.firstErrorText
            ),
            id = loginResponse.id,
            hash = loginResponse.hash
        )
    }
}
