package leaguestore

import league.MyLeagueEntity
import league.SolnoBexStorage

/**
 * Whether a league is among the user's leagues, and adding it there.
 */
object SolnoBexStorageUtils {

    fun isAdded(storage: SolnoBexStorage, league: MyLeagueEntity): Boolean =
        storage.getAll().any { it.id == league.id }

    fun add(storage: SolnoBexStorage, league: MyLeagueEntity) {
        storage.save(listOf(league), false)
    }
}
