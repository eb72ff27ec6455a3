/*
 * Logs a user in with email and password by sending a POST to baseUrl + "/v3/login" and turning
 * the reply into LoginData. The retry method is the only entry point. It mixes the user's input
 * with fixed client settings from the constructor. A missing body or any thrown exception becomes
 * a NETWORK_ERROR result, but coroutine cancellation is passed on to the caller.
 */
package login2

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import eu.ralravik.multiplatform.user.account.login.common.network.LoginResponse
import eu.ralravik.multiplatform.user.account.login.email.network.LoginViaEmailRequest
import eu.ralravik.multiplatform.user.common.ResponseStatus
import app.terms.LoginData
import app.terms.RegistrationInput
import app.terms.ResponseResult
import kotlin.coroutines.cancellation.CancellationException

class LoginViaEmailDataSource(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val persistent: String,
    private val clientId: Int,
) : RetryPolicyProvider<RegistrationInput, LoginData> {

    /**
     * This builds a result that carries only a status and code, with no id or hash.
     */
    private fun errorResponse(statusCode: Int): LoginData =
        LoginData(ResponseResult(ResponseStatus.NETWORK_ERROR, statusCode))

    override suspend fun retry(registrationInput: RegistrationInput): LoginData {
        return try {
            val response = jsonRequestExecutor.execute<LoginViaEmailRequest, LoginResponse>(
                url = baseUrl + "/v3/login",
                method = HttpMethod.POST,
                body = LoginViaEmailRequest(
                    email = registrationInput.email,
                    password = registrationInput.password,
                    persistent = persistent,
                    lsidNamespace = lsidNamespace,
                    platform = platform,
                    clientID = clientId,
                )
            )

            // A reply without a parsed body returns early and keeps its HTTP code. For example, a
            // 500 with an empty body gives NETWORK_ERROR with 500.
            val loginResponse = response.body
                ?: return errorResponse(response.statusCode)

            LoginData(
                responseStatus = ResponseResult(
                    responseStatus = loginResponse.responseStatus ?: ResponseStatus.NETWORK_ERROR,
                    statusCode = response.statusCode,
                    tou = loginResponse.firstErrorDetail,
                    pp = loginResponse.firstErrorText

                ),
                id = loginResponse.id,
                hash = loginResponse.hash
            )
        } catch (e: CancellationException) {
            // Cancellation is thrown again so that the generic catch below does not turn a
            // cancelled coroutine into a login error.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed connection or unparsable JSON, becomes a network
            // error with status -1, which no HTTP response uses.
            errorResponse(-1)
        }
    }
}
