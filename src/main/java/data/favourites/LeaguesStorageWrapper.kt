/*
 * Declares league storage operations together with a factory whose private implementation forwards
 * each call unchanged to the static SolnoBexStore.
 */
package data.favourites

import app.feature.SolnoBexStore
import app.storage.keyed.Entry
import league.MyLeagueEntity as ParticipantRef

/**
 * Instance wrapper over the static SolnoBexStore, so callers can swap in another implementation.
 */
interface LeaguesStorageWrapper {

    companion object {
        /**
         * Returns a new forwarding instance on every call, and any state lives in SolnoBexStore.
         */
        fun create(): LeaguesStorageWrapper {
            return LeaguesStorageWrapperImpl()
        }

        private class LeaguesStorageWrapperImpl : LeaguesStorageWrapper {
            override fun toggle(entity: ParticipantRef) {
                SolnoBexStore.toggleLeague(entity.sportId, entity.id)
            }

            override fun isSelected(sportId: Int, leagueId: String): Boolean {
                return SolnoBexStore.isSelected(sportId, leagueId)
            }

            override fun registerTask(task: SolnoBexStore.PrioritizedTask) {
                SolnoBexStore.registerTask(task)
            }

            /**
             * Only the outer Map type can be checked at runtime, so key and Entry types are not
             * verified here, and a mismatch would fail later where entries are read.
             */
            @Suppress("UNCHECKED_CAST")
            override fun getAll() = SolnoBexStore.copyLeagueMaps() as Map<String, Map<String, Entry>>
        }
    }

    fun toggle(entity: ParticipantRef)
    fun isSelected(sportId: Int, leagueId: String): Boolean
    fun registerTask(task: SolnoBexStore.PrioritizedTask)

    /**
     * Nested map: outer string key first, then inner key to Entry, matching how the shown callers
     * walk it.
     */
    fun getAll(): Map<String, Map<String, Entry>>
}
