package app.tokens

import push.tokens.SettingsDataSource

class DelegatingTokensRepository(
    private val tokensRepository: () -> SettingsDataSource
) : TokensRepository {

    /**
     * The source is fetched anew on each call, so a replaced data source is picked up without
     * rebuilding this repository.
     */
    override suspend fun getToken(key: String) = tokensRepository.invoke().getToken(key)

    override suspend fun getTokens() =  tokensRepository.invoke().getTokens()
}
