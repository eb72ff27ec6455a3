/*
 * Folds a LineupsModelUpdate into a LineupsModel by copying rather than mutating. For each
 * participant, updateLineup picks the matching update entry. It then rebuilds the player map
 * through updatePlayers and the substitution list through updateSubstitutions. Player changes pass
 * through applyPlayerUpdates to the companion helpers, which only ever touch players already
 * present.
 */
package app.lineups

import app.datastream.Combiner

class LineupsReducer: Combiner<LineupsModel, LineupsModelUpdate> {
    /**
     * Both participants are matched against the same update, so one update can change either side
     * or both. The result always takes the update's timestamp and is marked as updated, even when
     * no entry matched.
     */
    override fun combine(oldData: LineupsModel, updateData: LineupsModelUpdate): LineupsModel {
        return oldData.copy(
            firstParticipant = updateLineup(oldData.firstParticipant, updateData),
            secondParticipant = updateLineup(oldData.secondParticipant, updateData),
            timestamp = updateData.timestamp,
            isUpdated = true
        )
    }

    /**
     * Earlier entries with the same participant id are ignored, not merged: with two entries for
     * id A, only the second one's incidents, ratings and substitutions apply.
     */
    private fun updateLineup(
        oldParticipant: LineupsModel.EventParticipant,
        update: LineupsModelUpdate
    ): LineupsModel.EventParticipant {
        // the most recent update for the participant wins
        update.updatedLineups.lastOrNull { updatedLineups ->
            updatedLineups.participantId == oldParticipant.id
        }?.let { updateData ->

            val updatedPlayers = updatePlayers(oldParticipant.players, updateData)
            val updatedUsedSubsitutions =
                updateSubstitutions(oldParticipant.usedSubstitutions, updateData)

            return oldParticipant.copy(
                averageRating = updateData.updateAverageRating
                    ?: oldParticipant.averageRating,//if there is no update, just pass the old one
                players = updatedPlayers,
                usedSubstitutions = updatedUsedSubsitutions
            )
        }
            ?: return oldParticipant //if we didn't found an update for participants we won't do any changes
    }

    /**
     * Removals run first, then incident replacement, then ratings. So an incident id that is both
     * removed and re-sent for a player ends up present in its new form.
     */
    fun updatePlayers(
        players: Map<String, LineupsModel.Player>,
        updateData: LineupsModelUpdate.UpdatedLineups
    ): Map<String, LineupsModel.Player> {

        val playersMap = players.toMutableMap()

        //remove incidents from specified players
        playersMap.applyPlayerUpdates(updateData.removedIncidentIds) { player, ids ->
            removeIncidentsByIds(player, ids)
        }

        //replace incidents of specified players
        playersMap.applyPlayerUpdates(updateData.incidents) { player, incidents ->
            replaceIncidents(player, incidents)
        }

        //update player ratings
        playersMap.applyPlayerUpdates(updateData.ratings) { player, rating ->
            updateRating(player, rating)
        }

        return playersMap
    }

    /**
     * Partials keyed by a player id missing from the map are skipped, so an update can change
     * existing players but never add one.
     */
    private fun <T: Any> MutableMap<String, LineupsModel.Player>.applyPlayerUpdates(
        newPartials: Map<String, T>,
        partialToPlayerMapper: (LineupsModel.Player, T)->LineupsModel.Player
    ) {
        newPartials.forEach { (playerId, partial) ->
            this[playerId]?.let { player ->
                this[playerId] = partialToPlayerMapper(player, partial)
            }


        }
    }


    private fun updateSubstitutions(
        oldSubstitutions: List<LineupsModel.UsedSubstitution>,
        updateData: LineupsModelUpdate.UpdatedLineups
    ): List<LineupsModel.UsedSubstitution> {

        // Removals run before upserts, so an id both removed and re-sent survives with the new
        // value. Because the map keeps insertion order, a replaced substitution keeps its old
        // position and a new one is appended. Null lists leave the list unchanged.
        return oldSubstitutions
            .associateBy { it.id }
            .toMutableMap()
            .also { map ->
                updateData.removedSubstitutionsIds?.forEach { substitutionId ->
                    map.remove(substitutionId)
                }
                updateData.usedSubstitutions?.forEach { updatedSubstitution ->
                    map[updatedSubstitution.id] = updatedSubstitution
                }
            }
            .values.toList()


    }

    private companion object {
        fun removeIncidentsByIds(
            player: LineupsModel.Player,
            removedIncidentIds: List<String>
        ): LineupsModel.Player {
            return player.copy(
                incidents = player.incidents.filter { incident ->
                    incident.id !in removedIncidentIds
                }
            )
        }

        fun replaceIncidents(
            player: LineupsModel.Player,
            incidents: List<LineupsModel.Event>
        ): LineupsModel.Player {

            // Incidents sharing an id with the new list are dropped and the new ones are appended.
            // For example, existing [a, b, c] with new [b2], where b2 has b's id, gives [a, c,
            // b2].
            return player.copy(
                incidents = player.incidents
                    .filter { existingIncident ->
                        incidents.all { it.id != existingIncident.id }
                    } + incidents
            )

        }

        fun updateRating(
            player: LineupsModel.Player,
            rating: LineupsModel.Rating
        ): LineupsModel.Player {

            return player.copy(rating = rating)
        }
    }


}
