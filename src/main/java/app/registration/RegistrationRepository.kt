/*
 * Registers an account by POSTing email, password, app id and namespace as JSON, and maps the
 * reply to a ResponseStatusData. The retry entry point runs the same request again, so every
 * attempt is independent.
 */
package app.registration

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import eu.ralravik.multiplatform.user.account.registration.network.RegistrationRequest
import eu.ralravik.multiplatform.user.account.registration.network.RegistrationResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus
import app.terms.RegistrationInput
import app.terms.ResponseStatusData
import kotlin.coroutines.cancellation.CancellationException

internal class RegistrationRepository(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val appId: Int,
) : RetryPolicyProvider<RegistrationInput, ResponseStatusData> {

    /**
     * Re-entry point for the retry policy.
     */
    override suspend fun retry(params: RegistrationInput): ResponseStatusData {
        return register(params)
    }

    suspend fun register(params: RegistrationInput): ResponseStatusData {
        return try {
            // The endpoint path is appended to baseUrl directly, so a trailing slash on baseUrl
            // would produce a double slash.
            val response = jsonRequestExecutor.execute<RegistrationRequest, RegistrationResponse>(
                baseUrl + "/v3/registration-mobile",
                HttpMethod.POST,
                RegistrationRequest(params.email, params.password, appId, lsidNamespace),
            ).body
            // A reply body carries its status in response, or in error when response is null; a
            // missing body yields a null status.
            val status = if (response != null) {
                if (response.response == null) response.error else response.response
            } else null

            // An unknown or null status string, like any thrown exception below, is reported as
            // NETWORK_ERROR, so callers see no exception other than cancellation.
            ResponseStatusData(ResponseStatus.fromString(status) ?: ResponseStatus.NETWORK_ERROR)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; the generic
            // catch below would otherwise turn it into NETWORK_ERROR.
            throw e
        } catch (e: Exception) {
            ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
    }
}
