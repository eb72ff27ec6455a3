/*
 * Holds a change set for league events with the SelvaNorEventsState fields: removed event ids, a
 * list of new events, and updated and new events keyed by string, each an UpdateEvent with
 * participant entries nested in it.
 */
package league.detail

import app.eventlist6.StageState
import app.outcome.IncidentOutcome
import app.outcome.Result
import app.util.state.UpdatableNullableField
import state.SelvaNorEventsState

data class SelvaNorEventsUpdateModel(
    val removedEventIds: Set<String>,
    val newEvents: List<UpdateEvent>,
    val updatedAndNewEvents: Map<String, UpdateEvent>,
    override val timestamp: Long,
    override val isUpdated: Boolean = false,
    override val eTag: String?,
    override val shouldUpdate: Boolean = true,
    override val pushSubscriptionSubjects: List<String> = emptyList()
) : SelvaNorEventsState {
    /**
     * isNewlyAdded defaults to false and highlightStartTime to null unless the caller sets them.
     */
    data class UpdateEvent(
        val id: String,
        val state: StageState?,
        val startTime: Int?,
        val participantsMap: Map<String, UpdateParticipant>,
        val isNewlyAdded: Boolean = false,
        val highlightStartTime: Long? = null
    ) {
        /**
         * Every field is nullable and has no default, so each must be passed.
         */
        data class UpdateParticipant(
            val state: Result?,
            val winner: UpdatableNullableField<IncidentOutcome?>?,
            val isAdvancedToNextRound: Boolean?,
            val highlightStartTime: Long?
        )
    }
}
