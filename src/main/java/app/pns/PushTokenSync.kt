/*
 * Sends a push-service request through PnsRemoteClient, taking the auth token and push token from
 * PushSettings on every attempt. If the reply is a 401 and a token provider exists, it builds
 * token bodies, uploads them with updateTokens and sends the same request once more. Any failed
 * step in that refresh path returns the first response unchanged.
 */
package app.pns

import app.http.HttpMethod
import app.http.JsonResponse
import app.http.isSuccessful
import app.push.PushSettings
import push.tokens.PushTokensBuilder

class PushTokenSync(
    private val pnsRequestExecutor: PnsRemoteClient,
    private val pushSettings: PushSettings,
    private val tokenList: PushTokensBuilder,
    private val tokenProvider: PnsTokensService?,
) {
    suspend fun registerWithRetry(
        path: String,
        request: HttpMethod,
        headers: Map<String, String> = emptyMap(),
        params: Map<String, String> = emptyMap(),
        body: Any? = null,
        pushSystem: String? = null,
        fallbackToken: String? = null,
    ): JsonResponse<*> {
        // A token provider turns on both the auth token in executeRequest and the
        // refresh-and-retry path below.
        val hasToken = tokenProvider != null

        val response = executeRequest(
            path = path,
            request = request,
            headers = headers,
            params = params,
            body = body,
            hasToken = hasToken,
            pushSystem = pushSystem,
            fallbackToken = fallbackToken
        )

        // On 401 with a token provider, refresh the tokens and retry
        if (response.statusCode != 401 || !hasToken) {
            return response
        }

        // The token type value is passed as cultureId; if it is null, the first 401 response is
        // returned.
        val tokenCount = pushSettings.getTokenType() ?: return response

        val tokens = tokenList.createTokensBodies(skipTokens = null, cultureId = tokenCount)
        // With no token bodies to upload, nothing can be refreshed, so the original 401 is
        // returned.
        if (tokens.isEmpty()) {
            return response
        }

        val provider = tokenProvider ?: return response
        // A missing user id is sent to updateTokens as an empty string.
        val token = pushSettings.getUserId().orEmpty()

        val tokensResponse = provider.updateTokens(tokens, token)
        // On a failed upload the caller gets the first 401, not the upload's own response.
        if (!tokensResponse.isSuccessful) {
            return response
        }

        // Retry once with the refreshed tokens
        return executeRequest(
            path = path,
            request = request,
            headers = headers,
            params = params,
            body = body,
            hasToken = hasToken,
            pushSystem = pushSystem,
            fallbackToken = fallbackToken
        )
    }

    private suspend fun executeRequest(
        path: String,
        request: HttpMethod,
        headers: Map<String, String>,
        params: Map<String, String>,
        body: Any?,
        hasToken: Boolean,
        pushSystem: String?,
        fallbackToken: String?,
    ): JsonResponse<*> {
        // If a provider exists but no auth token is stored, a 401 is built locally with no network
        // call. On the first attempt this leads straight into the refresh path in
        // registerWithRetry.
        val token = if (hasToken) {
            pushSettings.getAuthToken() ?: return JsonResponse(emptyMap(), STATUS_UNAUTHORIZED, null)
        } else {
            null
        }
        val pushToken = pushSettings.getPushToken()
        // The stored push token comes first, then fallbackToken, then an empty string.
        val pushTokenValue = pushToken?.token ?: fallbackToken ?: ""
        return pnsRequestExecutor.sendRequest(
            path = path,
            method = request,
            headers = headers,
            queryParameters = params,
            jsonBody = body,
            identityString = pushTokenValue,
            accessToken = token,
            featureMode = pushSystem
        )
    }

    companion object {
        private const val STATUS_UNAUTHORIZED = 401
    }
}
