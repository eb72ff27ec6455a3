package leaguecount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import league.SolnoBexStorage

/**
 * The number of my leagues, emitted each time the stored list changes.
 */
fun SolnoBexStorage.countFlow(): Flow<Int> = observeAll().map { it.size }
