/*
 * Forwards push token reads and writes to the TokenStore that the lambda returns, calling the
 * lambda again on every call.
 */
package app.tokens

class DelegatingTokensRepository(
    private val tokensRepository: () -> TokenStore
) : TokensRepository {

    override suspend fun setPushToken(token: String?) = tokensRepository.invoke().setPushToken(token)

    override suspend fun getPushToken() =  tokensRepository.invoke().getPushToken()
}
