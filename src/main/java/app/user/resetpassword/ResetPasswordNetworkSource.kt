/*
 * Posts a JSON password-reset request with the email and namespace, then turns the outcome into a
 * ResponseStatusData. The retry hook repeats the same call. Every failure except cancellation
 * becomes NETWORK_ERROR.
 */
package app.user.resetpassword

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import app.terms.ResetPasswordParams
import app.terms.ResponseStatusData
import user.status.toResponseStatus
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.account.resetPassword.network.ResetPasswordRequest
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException

class ResetPasswordNetworkSource(
    private val jsonRequestExecutor: JsonHttpClient,
    baseUrl: String,
    lsidNamespace: String
) : RetryPolicyProvider<ResetPasswordParams, ResponseStatusData> {

    /**
     * The baseUrl is used exactly as given, so a trailing slash produces a double slash before v3.
     */
    private val url = "$baseUrl/v3/forgottenpassword"

    private val lsidNamespace1 = lsidNamespace

    /**
     * The retry entry point resends the reset request for the given params.
     */
    override suspend fun retry(params: ResetPasswordParams) = resetPassword(params)

    /**
     * This returns a status instead of throwing; only CancellationException escapes.
     */
    suspend fun resetPassword(params: ResetPasswordParams): ResponseStatusData {
        var status: ResponseStatus? = null

        try {
            val result = jsonRequestExecutor.execute<ResetPasswordRequest, UserResponse>(url = url, method = HttpMethod.POST, body = ResetPasswordRequest(params.email, lsidNamespace1))

            // A missing or unparsable body leaves the status unset and is reported as a network error below
            status = result.body?.toResponseStatus()
        } catch(exp: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // network error.
            throw exp
        } catch(exp: Exception) {
            // Any other failure, whether in transport or in parsing, is reported as NETWORK_ERROR.
            status = ResponseStatus.NETWORK_ERROR
        }

        return ResponseStatusData(responseStatus = status ?: ResponseStatus.NETWORK_ERROR)
    }

}
