/*
 * Builds a participant configuration only when both the id and the incident settings are present.
 * The settings are checked but not stored; otherwise create returns null.
 */
package app.push.participant

import app.settings.incidents.IncidentSettings

data class ParticipantConfiguration(
    val participantId: String
) {
    companion object {
        fun create(participantId : String?, incidentSettings: IncidentSettings?) : ParticipantConfiguration? {
            return if (participantId != null && incidentSettings != null) {
                ParticipantConfiguration(participantId)
            } else {
                null;
            }
        }
    }
}
