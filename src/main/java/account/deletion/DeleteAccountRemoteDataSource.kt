/*
 * Sends the account deletion request for one user and turns the outcome into a ResponseStatusData.
 * As the retry step of a RetryPolicyProvider, each call makes a single POST carrying the user's id
 * and hash together with the namespace, platform and client version fixed at construction. The
 * reply body is mapped to a status, and a failed request or empty reply yields NETWORK_ERROR.
 */
package account.deletion

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import user.status.toResponseStatus
import app.terms.BaseUserData
import app.terms.ResponseStatusData
import eu.ralravik.multiplatform.user.account.common.network.UserRequest
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException

class DeleteAccountRemoteDataSource(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val clientVersion: Int,
) : RetryPolicyProvider<BaseUserData, ResponseStatusData> {

    override suspend fun retry(userData: BaseUserData): ResponseStatusData {
        val jsonResponse = try {
            // The id and hash sit inside UserRequestPayload, while clientVersion is sent in the
            // parentProjectId field.
            jsonRequestExecutor.execute<UserRequest, UserResponse>(
                url = "$baseUrl/v3/deleteaccount",
                method = HttpMethod.POST,
                body = UserRequest(
                    UserRequestPayload(
                        id = userData.id,
                        hash = userData.hash,
                    ),
                    namespace = lsidNamespace,
                    platform = platform,
                    parentProjectId = clientVersion,
                ),
            )
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come first; without
            // it, a cancelled coroutine would be reported as NETWORK_ERROR instead of stopping.
            throw e
        } catch (e: Exception) {
            // Any other exception from the request, whether connection, timeout or parse failure,
            // collapses to NETWORK_ERROR, so callers cannot tell these cases apart.
            return ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
        // A missing or unparsable body counts as a network error
        return ResponseStatusData(jsonResponse.body?.toResponseStatus() ?: ResponseStatus.NETWORK_ERROR)
    }
}
