/*
 * Sends partial token updates to /api/v1/tokens by PATCH. Each public update builds a
 * TokensBodyUpdate with one or two fields set and passes it to sendTokensUpdate, which saves any
 * auth token from the response in PushSettings.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.push.PushSettings
import app.pns.PushTokenSync
import eu.ralravik.multiplatform.libs.push.network.TokensBodyUpdate
import eu.ralravik.multiplatform.libs.push.network.TokensResponse

class TokensApi(
    private val pnsRequestUseCase: PushTokenSync,
    private val pushSettings: PushSettings,
) {

    suspend fun updateMessagingEnabled(enabled: Boolean): JsonResponse<*> {
        return sendTokensUpdate(
            TokensBodyUpdate(
                disabled = enabled
            )
        )
    }

    suspend fun updatePriority(priority: Int): JsonResponse<*> {
        return sendTokensUpdate(
            TokensBodyUpdate(
                projectId = priority
            )
        )
    }

    suspend fun updateTokenAndSecret(
        token: String,
        expiredToken: String,
    ): JsonResponse<*> {
        return sendTokensUpdate(
            TokensBodyUpdate(
                token = token,
                expiredToken = expiredToken
            )
        )
    }

    suspend fun sendTokensUpdate(body: TokensBodyUpdate): JsonResponse<*> {
        val response = pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/tokens",
            request = HttpMethod.PATCH,
            body = body
        )
        // A null body or a null authToken leaves the stored token as it is; a body of another type
        // makes the cast throw ClassCastException.
        val tokens = response.body as TokensResponse?
        tokens?.authToken?.let { token ->
            pushSettings.setAuthToken(token)
        }
        // The response is returned unchanged whether or not a token was saved.
        return response
    }

}
