/*
 * Serves vote results through a lazily built Runner and sends votes through the injected network
 * use case. The Runner comes from the factory, wrapped around a StringFetcher. For each EventKey,
 * that fetcher requests results for the key's event id from the provided base URL. The URL and the
 * auth state are read at fetch time, so later changes apply without rebuilding the Runner.
 * postVote and retry both go through the use case.
 */
package eu.ralravik.multiplatform.repository.renleRen

import app.datastream.Runner
import app.draw.EventKey
import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher
import app.user3.UserRepository

class RenleRenRepositoryImpl(
    private val requestExecutor: RequestExecutor,
    renleRenFactory: (StringFetcher<Any, Any>) -> Runner,
    private val userRepository: UserRepository,
    private val renleRenUrlProvider: () -> Any,
    private val postRenleRenVoteNetworkUseCase: PostRenleRenVoteNetworkUseCase
) : RenleRenRepository {

    /**
     * The Runner is built on first access and then reused, so every caller of getRenleRen shares
     * one instance.
     */
    @get:JvmName("renleRenRunner")
    private val renleRen: Runner by lazy {
        createRenleRen(renleRenFactory)
    }

    override fun getRenleRen(): Runner {
        return renleRen
    }

    /**
     * No auth check happens here; NotAuthenticated comes from the use case.
     */
    override suspend fun postVote(
        eventId: String,
        vote: String
    ): RenleRenRepository.Result {
        val requestData = PostRenleRenVoteNetworkUseCase.RequestData(eventId, vote)
        return postRenleRenVoteNetworkUseCase.vote(requestData)
    }

    /**
     * Sends the vote again, as postVote does.
     */
    override suspend fun retry(request: RenleRenRepository.RequestData): RenleRenRepository.Result =
        postVote(request.eventId, request.vote)

    /**
     * Keys must be EventKey, since any other key fails the cast and throws ClassCastException; for
     * eventId "e1" the path ends in "/api/v1/results?event-ids=e1".
     */
    private fun createRenleRen(renleRenFactory: (StringFetcher<Any, Any>) -> Runner): Runner {
        return renleRenFactory(
            StringFetcher<Any, Any> { key ->
                requestExecutor.executeRequest(
                    ServiceType.OPEN_NETWORK,
                    "${renleRenUrlProvider()}/api/v1/results?event-ids=${(key as EventKey).eventId}",
                    // The authorization header is only sent for a logged-in user
                    (userRepository.getAuthState() as? UserRepository.AuthState.Token)?.token?.let {
                        // The token is sent as-is after "Basic"; with no token the header map is
                        // empty.
                        mapOf("Authorization" to "Basic $it")
                    } ?: emptyMap<String, String?>(),
                    null
                )
            }
        )
    }
}
