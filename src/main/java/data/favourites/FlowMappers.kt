/*
 * Turns game cache entries into a set of sport and event id pairs, either once for a list or for
 * each emission of a state flow.
 */
package data.favourites

import pushsubscription.SportIdToEntityId as SportEntityId
import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Each list the state flow emits is converted when the returned flow is collected.
 */
internal fun StateFlow<List<MyGamesCache.EventEntry>>.toSyncFlow(): Flow<Set<SportEntityId>> {
    return map { it.toIdSet() }
}

internal fun List<MyGamesCache.EventEntry>.toIdSet() = map { item ->
    SportEntityId(item.sportIdValue, item.eventIdValue)
}.toSet()
