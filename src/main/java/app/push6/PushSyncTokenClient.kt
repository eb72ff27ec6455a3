package app.push6

import app.http.Endpoint
import app.http.JsonHttpClient
import reporting.ErrorReporter
import app.terms.SyncPushToken
import app.terms.TokenRequest
import eu.ralravik.multiplatform.user.account.push.network.PushNotificationSyncTokenRequest
import eu.ralravik.multiplatform.user.account.push.network.PushNotificationSyncTokenResponse

/**
 * Endpoint that fetches the push-notification sync token; failures never propagate and instead
 * yield a token of null.
 */
class PushSyncTokenClient(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String
) : Endpoint<TokenRequest, SyncPushToken> {
    override suspend fun execute(request: TokenRequest): SyncPushToken {
        return try {
            // A null or empty response body is allowed, so the token below may be null.
            val response = jsonRequestExecutor.execute<PushNotificationSyncTokenRequest, PushNotificationSyncTokenResponse?>(
                url = "$baseUrl/v5/users/me/push-notification-sync-token",
                method = request.httpMethod,
                headers = mapOf("Content-type" to "application/json", "Authorization" to "Basic ${request.token}"),
                body = request.toSyncTokenRequest()
            )
            val syncToken = response.body?.syncToken

            SyncPushToken(token = syncToken)
        } catch (e: Exception) {
            // Any exception, including network and parse errors, is reported here and swallowed,
            // so callers must treat a null token as failure.
            ErrorReporter.report("LSID") { describeError(request, e) }

            SyncPushToken(token = null)
        }
    }


    private companion object {
        private fun describeError(request: TokenRequest, e: Exception): String {
            return "Error ${request.httpMethod} push-notification-sync-token endpoint $e"
        }
    }
}
