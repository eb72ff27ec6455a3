/*
 * Turns team entries into a set of id pairs, either once for a set or for each emission of a state
 * flow.
 */
package data.favourites

import app.feature.MyTeamsStorage
import pushsubscription.SportIdToEntityId as SportEntityId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal fun StateFlow<Set<MyTeamsStorage.TeamEntry>>.toTeamSyncFlow(): Flow<Set<SportEntityId>> {
    return map { it.toIdSet() }
}

/**
 * teamIndex goes in the first slot and teamId in the second.
 */
internal fun Set<MyTeamsStorage.TeamEntry>.toIdSet() =
    map { SportEntityId(it.teamIndex, it.teamId) }.toSet()
