/*
 * Defines the vote repository contract: a shared Runner for results, a suspending postVote with
 * four possible outcomes, and retry keyed by RequestData through RetryPolicyProvider.
 */
package eu.ralravik.multiplatform.repository.renleRen

import app.datastream.Runner
import app.http.RetryPolicyProvider
import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenCountModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface RenleRenRepository : RetryPolicyProvider<RenleRenRepository.RequestData, RenleRenRepository.Result> {

    /**
     * Holds exactly what retry needs to send a vote again.
     */
    data class RequestData(val eventId: String, val vote: String)

    sealed interface Result {

        data class Success(val model: List<PostRenleRenResponse>) : Result

        data class AlreadyVoted(val model: List<PostRenleRenResponse>) : Result

        /**
         * Every field defaults to null, so a response missing any key still decodes; the JSON key
         * "count" fills countModel.
         */
        @Serializable
        data class PostRenleRenResponse(
            val vote: String? = null,
            val projectId: Int? = null,
            val eventId: String? = null,
            @SerialName("count")
            val countModel: RenleRenCountModel? = null
        )

        object Failure : Result

        object NotAuthenticated : Result
    }

    fun getRenleRen(): Runner
    suspend fun postVote(eventId: String, vote: String): Result
}
