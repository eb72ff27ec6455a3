package app.pns

import app.fetch2.TokenUploader

class PnsTokensService(
    private val pnsTokensUseCase: TokenUploader
) {
    /**
     * Returns whatever the uploader yields, unchanged.
     */
    suspend fun updateTokens(tokens: List<String>, action: String): Any {
        return pnsTokensUseCase.uploadTokens(tokens, action)
    }
}
