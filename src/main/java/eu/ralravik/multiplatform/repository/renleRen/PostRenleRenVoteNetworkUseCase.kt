package eu.ralravik.multiplatform.repository.renleRen

/**
 * Sends one vote to the server and reports how it went.
 */
interface PostRenleRenVoteNetworkUseCase {

    /**
     * Payload for one vote: the event being voted on and the chosen vote value.
     */
    data class RequestData(val eventId: String, val vote: String)

    suspend fun vote(requestData: RequestData): RenleRenRepository.Result
}
