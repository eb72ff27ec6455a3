/*
 * Sends one vote for the signed-in user and turns the executor's outcome into a repository result.
 * The auth provider is asked on every call. Without a login, NotAuthenticated is returned and no
 * request is made. With a token, the body is posted as JSON to the votes endpoint. It carries the
 * vote, the event id and the fixed parent project id. Success and AlreadyVoted hand the response
 * list on, and Failure carries nothing.
 */
package eu.ralravik.multiplatform.repository.renleRen

import app.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.user3.UserRepository

/**
 * baseUrl is joined straight to a path that starts with "/", so a base ending in "/" yields a
 * double slash.
 */
internal class PostRenleRenVoteNetworkUseCaseImpl(
    private val requestExecutor: RenleRenPostVoteRequestExecutor,
    private val baseUrl: String,
    private val parentProjectId: Int,
    private val authenticationTokenProvider: () -> UserRepository.AuthState
) : PostRenleRenVoteNetworkUseCase {

    override suspend fun vote(
        requestData: PostRenleRenVoteNetworkUseCase.RequestData
    ): RenleRenRepository.Result {
        // Because the provider runs on each vote, a login or logout is picked up by the next call
        // without rebuilding this object.
        return when (val authState = authenticationTokenProvider()) {
            is UserRepository.AuthState.NotLoggedIn -> RenleRenRepository.Result.NotAuthenticated
            is UserRepository.AuthState.Token -> {
                // The token is sent unchanged with the "Basic" scheme. The result for the same
                // token is the same as for a results fetch in RenleRenRepositoryImpl.
                val response = requestExecutor.executePost(
                    baseUrl + "/api/v1/votes",
                    HttpMethod.POST,
                    mapOf(
                        "Content-type" to "application/json",
                        "Authorization" to "Basic ${authState.token}"
                    ),
                    PostRenleRenRequest(
                        vote = requestData.vote,
                        parentProjectId = parentProjectId,
                        eventId = requestData.eventId
                    )
                )
                // Only the executor's responses list survives the mapping; any other detail of a
                // failed request is dropped.
                when (response) {
                    is RenleRenPostVoteRequestExecutor.Result.Success -> RenleRenRepository.Result.Success(response.responses)
                    is RenleRenPostVoteRequestExecutor.Result.Failure -> RenleRenRepository.Result.Failure
                    is RenleRenPostVoteRequestExecutor.Result.AlreadyVoted -> RenleRenRepository.Result.AlreadyVoted(response.responses)
                }
            }
        }
    }

    /**
     * parentProjectId is serialized under "projectId", so the body looks like
     * {"vote":"up","projectId":7,"eventId":"e1"}.
     */
    @Serializable
    data class PostRenleRenRequest(
        val vote: String,
        @SerialName("projectId")
        val parentProjectId: Int,
        val eventId: String
    )
}
