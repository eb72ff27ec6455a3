package data.favourites

import app.feature.MyTeamsStorage
import eu.ralravik.multiplatform.data.favourites.MyTeam
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's followed teams ("my teams") as StateFlows, with the operations that change them.
 */
interface MyTeamsRepository {
    val count: StateFlow<Int>
    val teamIds: StateFlow<Set<MyTeamsStorage.TeamEntry>>

    fun containsTeamId(teamId: String?): Boolean
    fun isFull(): Boolean
    fun toggleTeam(entry: MyTeamsStorage.TeamEntry)

    /** Replaces every stored team with the given ones. */
    fun setTeams(entries: List<MyTeam>)
}
