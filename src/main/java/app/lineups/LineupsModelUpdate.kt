/*
 * Carries one timestamped set of lineup changes: per-participant incidents and ratings keyed by
 * player id, incident ids to remove, substitutions to add or remove, and an optional average
 * rating.
 */
package app.lineups

import app.datastream.Timestamped

data class LineupsModelUpdate(
    val updatedLineups: List<UpdatedLineups>,
    val resyncDataMap: Map<String, Any?>,
    override val timestamp: Long
) : Timestamped {
    data class UpdatedLineups(
        val participantId: String,
        val updateAverageRating: String?,
        val incidents: Map<String, List<LineupsModel.Event>>,
        val removedIncidentIds: Map<String, List<String>>,
        val ratings: Map<String, LineupsModel.Rating>,
        val usedSubstitutions: List<LineupsModel.UsedSubstitution>?,
        val removedSubstitutionsIds: List<String>?
    )
}
