/*
 * Fetches a push-notification sync token from the users/me endpoint under baseUrl. It derives the
 * HTTP method and body from the TokenRequest and sends its token as Basic authorization. Any
 * Exception other than CancellationException is reported through ErrorReporter and turned into a
 * null token.
 */
package app.push6

import app.http.RetryPolicyProvider
import app.http.JsonHttpClient
import reporting.ErrorReporter
import app.terms.SyncPushToken
import app.terms.TokenRequest
import eu.ralravik.multiplatform.user.account.push.network.PushNotificationSyncTokenRequest
import eu.ralravik.multiplatform.user.account.push.network.PushNotificationSyncTokenResponse
import kotlin.coroutines.cancellation.CancellationException

class PushSyncTokenClient(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String
) : RetryPolicyProvider<TokenRequest, SyncPushToken> {
    override suspend fun retry(request: TokenRequest): SyncPushToken {
        return try {
            val response = jsonRequestExecutor.execute<PushNotificationSyncTokenRequest, PushNotificationSyncTokenResponse?>(
                url = "$baseUrl/v5/users/me/push-notification-sync-token",
                method = PushRequestKt.httpMethod(request),
                headers = mapOf("Content-type" to "application/json", "Authorization" to "Basic ${request.token}"),
                body = PushRequestKt.syncTokenRequest(request)
            )
            // A null body or a missing syncToken also yields a null token, so callers see the same
            // result as on failure.
            val syncToken = response.body?.syncToken

            SyncPushToken(syncToken = syncToken)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported and
            // swallowed as a failed request.
            throw e
        } catch (e: Exception) {
            ErrorReporter.report("LSID") { describeError(request, e) }

            SyncPushToken(syncToken = null)
        }
    }


    private companion object {
        private fun describeError(request: TokenRequest, e: Exception): String {
            return "Error ${PushRequestKt.httpMethod(request)} push-notification-sync-token endpoint $e"
        }
    }
}
