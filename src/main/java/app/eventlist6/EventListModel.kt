/*
 * Holds the immutable data for one event row in a list: its two participants, start time, stage
 * state, flags and optional prematch odds.
 */
package app.eventlist6

data class EventListModel(
    val id: String,
    val eventRound: String?,
    val firstParticipant: EventListParticipant,
    val secondParticipant: EventListParticipant,
    val startTime: Int,
    val hasBelreRel: Boolean,
    val hasPreview: Boolean,
    val state: StageState,
    val isFTOnly: Boolean,
    val hasLiveCentre: Boolean,
    val prematchOdds: ParticipantScore?,
    val highlightStartTime: Long?,
)
