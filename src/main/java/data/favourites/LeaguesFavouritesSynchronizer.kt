/*
 * Keeps league favourites in LeaguesStorageWrapper in step with listener calls, and syncAll sends
 * every stored league through syncEntity.
 */
package data.favourites

import league.OldStorageSync as LeaguesSyncListener
import league.MyLeagueEntity as ParticipantRef

class LeaguesFavouritesSynchronizer(
        private val solnoBexNonStaticWrapper: LeaguesStorageWrapper = LeaguesStorageWrapper.create(),
): LeaguesSyncListener {

    override fun syncAll() {
        val leagues = solnoBexNonStaticWrapper.getAll()
        // Outer map keys are ignored, and each inner Entry's key and its value as Int form one
        // entity.
        leagues.map {(_, s) ->
            s.values.map {v ->
                v
            }
        }.flatten().forEach { v ->
            syncEntity(ParticipantRef(v.key, v.value.toInt()))
        }
    }

    override fun syncEntity(entity: ParticipantRef) {
        // Acts only on leagues that are already selected, which is the opposite test to
        // syncEntities.
        if(solnoBexNonStaticWrapper.isSelected(entity.sportId, entity.id)) {
            solnoBexNonStaticWrapper.toggle(entity)
        }
    }

    override fun syncEntities(entities: List<ParticipantRef>) {
        entities.forEach {
            if(!solnoBexNonStaticWrapper.isSelected(it.sportId, it.id)) {
                solnoBexNonStaticWrapper.toggle(it)
            }
        }

    }

}
