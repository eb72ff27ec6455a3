/*
 * Exposes the MyTeamsStorage singleton as count and team-set state flows, which refreshEntries
 * rewrites at construction and whenever storage runs the listener added in init. Queries and
 * toggles pass straight to storage and reach the flows only through that listener.
 */
package data.favourites

import app.feature.MyTeamsStorage
import eu.ralravik.multiplatform.data.favourites.MyTeam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MyTeamsStore : MyTeamsRepository {
    private val storage: MyTeamsStorage = MyTeamsStorage.getInstance()

    private val countState = MutableStateFlow(0)
    override val count: StateFlow<Int> = countState.asStateFlow()

    private val teamIdsState = MutableStateFlow(emptySet<MyTeamsStorage.TeamEntry>())
    override val teamIds: StateFlow<Set<MyTeamsStorage.TeamEntry>> = teamIdsState.asStateFlow()

    init {
        // Storage is initialised and refreshed before the first read, so the initial flow values
        // come from storage.
        loadEntries()
        refreshEntries()
        storage.addListener(object : MyTeamsStorage.ActionRunnable() {
            override fun execute() {
                refreshEntries()
            }
        })
    }

    override fun containsTeamId(teamId: String?): Boolean {
        return storage.containsTeamId(teamId)
    }

    override fun isFull(): Boolean {
        return storage.isFull()
    }

    override fun toggleTeam(entry: MyTeamsStorage.TeamEntry) {
        storage.toggleTeam(entry)
    }

    /**
     * Clearing first makes the toggles start from empty storage instead of from the previous
     * selection.
     */
    override fun setTeams(entries: List<MyTeam>) {
        storage.clearTeams()
        entries.forEach { team ->
            storage.toggleTeam( MyTeamsStorage.TeamEntry(team.entityId, team.sportId))
        }
    }

    private fun loadEntries() {
        storage.initStorage()
        storage.refreshOnMainThread()
    }

    private fun refreshEntries() {
        countState.value = storage.getTeamCount()
        // Adding to an empty set copies the collection into a new set, and the cast assumes
        // storage returns TeamEntry items.
        teamIdsState.value = emptySet<MyTeamsStorage.TeamEntry>() + storage.getTeamsCollection() as Collection<MyTeamsStorage.TeamEntry>
    }
}
