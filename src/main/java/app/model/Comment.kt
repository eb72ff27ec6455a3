package app.model

import dtoenums.ChangeType

/**
 * One bookmaker's odds for a betting type: the outcomes in feed order.
 */
interface Comment {
    /**
     * One outcome: the event participant it is for, its value, whether it can be bet and its
     * last change.
     */
    interface CommentDetail {
        interface AuthorInfo {
            val type: ChangeType
        }

        val eventParticipantId: String?

        val value: String?

        val active: Boolean

        val change: AuthorInfo?
    }

    val bookmakerId: Int

    val bettingType: String

    val odds: List<CommentDetail?>
}
