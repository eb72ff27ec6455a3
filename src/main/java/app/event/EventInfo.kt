/*
 * Describes one event's two participants, start time, results and optional stage and winner, with
 * a mutable builder that collects these fields one by one.
 */
package app.event

import app.participant.StandingsData.FormSection

data class EventInfo(
    val id: String,
    val stageId: String?,
    val homeParticipant: FormSection,
    val awayParticipant: FormSection,
    val startTime: Int,
    val homeResult: String,
    val awayResult: String,
    val winnerId: String?
) {
    class Builder(val id: String) {
        var stageId: String? = null
        var homeParticipant: FormSection? = null
        var awayParticipant: FormSection? = null
        var startTime: Int? = null
        var homeResult: String? = null
        var awayResult: String? = null
        var winnerId: String? = null

        /**
         * Each required field uses an elvis return, so build gives null if any of them is still
         * unset; stageId and winnerId may stay null.
         */
        fun build(): EventInfo? {
            return EventInfo(
                id,
                stageId,
                homeParticipant ?: return null,
                awayParticipant ?: return null,
                startTime ?: return null,
                homeResult ?: return null,
                awayResult ?: return null,
                winnerId
            )
        }
    }

    companion object
}
