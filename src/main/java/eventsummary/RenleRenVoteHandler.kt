package eventsummary

import renleren.RenleRenController

/**
 * Handles match poll votes.
 *
 * Delegates to [RenleRenController.onRenleRenVote].
 */
class RenleRenVoteHandler(
    private val handler: RenleRenController,
) : (String) -> Unit {
    /**
     * Despite the name, the argument is forwarded as the vote value to onRenleRenVote.
     */
    fun vote(eventId: String) = handler.onRenleRenVote(eventId)

    override fun invoke(eventId: String) = vote(eventId)
}
