/*
 * Describes one side of an event row, with an optional image, an optional updatable winner
 * outcome, an advancement flag, a result state and a highlight start time.
 */
package app.eventlist6

import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.outcome.IncidentOutcome
import app.outcome.Result
import app.util.state.UpdatableNullableField

data class EventListParticipant (
    val id:  String,
    val name: String,
    val image: ImageSource?,
    val winner: UpdatableNullableField<IncidentOutcome?>?,
    val isAdvancedToNextRound: Boolean,
    val state: Result?,
    val highlightStartTime: Long?
)
