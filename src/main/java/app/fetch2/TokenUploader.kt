/*
 * Uploads push tokens through registerWithRetry and, on a successful response, stores the returned
 * auth token in push settings. The response is returned either way.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.http.isSuccessful
import app.pns.PushTokenSync
import app.push.PushSettings
import eu.ralravik.multiplatform.libs.push.network.TokensBodySet
import eu.ralravik.multiplatform.libs.push.network.TokensResponse

class TokenUploader(private val pnsRequestUseCase: PushTokenSync, private val pushSettings: PushSettings) {
    suspend fun uploadTokens(tokens: List<TokensBodySet>, path: String): JsonResponse<*> {
        // An empty list returns 422 with an empty body and makes no request.
        if (tokens.isEmpty()) {
            return JsonResponse(emptyMap(), 422, null)
        }
        val token = pnsRequestUseCase.registerWithRetry(
            "/api/v1/tokens",
            HttpMethod.POST,
            body = tokens,
            pushSystem = path,
            fallbackToken = tokens.getOrNull(0)?.token,
        )
        if (token.isSuccessful) {
            // A null body or a missing authToken leaves the settings unchanged.
            val tokenResponse: TokensResponse? = token.body as TokensResponse?

            tokenResponse?.authToken?.let { pushSettings.setAuthToken(it) }
        }
        return token
    }
}
