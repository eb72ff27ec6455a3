/*
 * Uploads push tokens for an action by passing both to the token uploader and returning its
 * response unchanged.
 */
package app.pns

import app.fetch2.TokenUploader
import app.http.JsonResponse
import eu.ralravik.multiplatform.libs.push.network.TokensBodySet

class PnsTokensService(
    private val pnsTokensUseCase: TokenUploader
) {
    suspend fun updateTokens(tokens: List<TokensBodySet>, action: String): JsonResponse<*> {
        return pnsTokensUseCase.uploadTokens(tokens, action)
    }
}
