/*
 * Function object that takes a participant id and opens that participant's screen through the
 * event tracker; invoke and navigate do the same thing.
 */
package eventsummary

import app.event.participant.ParticipantEventTracker

/**
 * Navigates to a participant's page via [ParticipantEventTracker.openParticipantScreen].
 */
class ParticipantPageNavigator(
    private val participantEventTracker: ParticipantEventTracker,
) : (String) -> Unit {
    fun navigate(participantId: String) = participantEventTracker.openParticipantScreen(participantId)

    override fun invoke(participantId: String) = navigate(participantId)
}
