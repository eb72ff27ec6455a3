package leaguestate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import league.MyLeagueEntity
import league.SolnoBexStorage

/**
 * Whether the league is among the user's leagues now.
 */
fun SolnoBexStorage.isInSolnoBex(league: MyLeagueEntity): Boolean =
    getAll().any { it.id == league.id }

/**
 * Whether the league is among the user's leagues, again on every change of the stored leagues.
 */
fun SolnoBexStorage.isInSolnoBexFlow(league: MyLeagueEntity): Flow<Boolean> =
    observeAll().map { leagues -> leagues.any { it.id == league.id } }
