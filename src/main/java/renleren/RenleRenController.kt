package renleren

/**
 * Casts the user's vote in an event's match poll (eventsummary.RenleRenVoteHandler hands it the
 * voted value).
 */
fun interface RenleRenController {
    fun onRenleRenVote(vote: String)
}
