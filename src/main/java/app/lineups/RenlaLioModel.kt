/*
 * Holds a timestamped RenlaLio snapshot for two participants. Each participant has a list of
 * MissingPlayer entries and a separate unsure list.
 */
package app.lineups

import app.datastream.Snapshot
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class RenlaLioModel(
    val firstParticipant: EventParticipant,
    val secondParticipant: EventParticipant,
    override val timestamp: Long,
    val eTag: String?,
    val shouldUpdate: Boolean,
    val isUpdated: Boolean = true,
    val pushSubscriptionSubjects: List<String> = emptyList(),

) : Snapshot {
    /**
     * The Snapshot properties are read straight from the data fields, with key coming from eTag
     * and items from pushSubscriptionSubjects.
     */
    override val isFresh get() = shouldUpdate
    override val isStale get() = isUpdated
    override val key get() = eTag
    override val items get() = pushSubscriptionSubjects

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
