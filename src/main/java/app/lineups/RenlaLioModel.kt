package app.lineups

import app.datastream.Snapshot
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * A snapshot of the missing players for each side. It defaults to updated and has no push
 * subjects.
 */
data class RenlaLioModel(
    val firstParticipant: EventParticipant,
    val secondParticipant: EventParticipant,
    override val timestamp: Long,
    override val eTag: String?,
    override val shouldUpdate: Boolean,
    override val isUpdated: Boolean = true,
    override val pushSubscriptionSubjects: List<String> = emptyList(),

) : Snapshot {

    /**
     * The missing list and the unsure list are kept apart so that each can be shown on its own.
     */
    data class EventParticipant(
        val renlaLio: List<MissingPlayer>,
        val renlaLioUnsure: List<MissingPlayer>
    )

    data class MissingPlayer(
        val participantId: String?,
        val name: String,
        val reason: String,
        val image: ImageSource
    )

}
