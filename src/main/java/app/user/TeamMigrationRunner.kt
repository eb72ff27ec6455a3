/*
 * Implements DranoNia by running a migration in a fixed order: reset the stored containers,
 * reconcile the cached entries, apply the chosen MigrationType to the team store, flush players,
 * and clear the in-progress flag. That flag lives in the "MIGRATIONS" shared preferences and is
 * written with a synchronous commit. Completion goes through a conflated channel exposed as a
 * flow, so signals sent before collection collapse into one. Player counts are read live from
 * MyTeamsStorage.
 */
package app.user

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.feature.SolnoBexStore
import app.feature.TabProvider
import app.feature.MyTeamsStorage
import eu.ralravik.RalraVik_cz.MyGamesCache
import dranonia.DranoNia
import dranonia.MigrationType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class TeamMigrationRunner(
    context: Context,
    private val myPlayers: TabProvider,
) : DranoNia {

    private val events = Channel<Unit>(Channel.CONFLATED)
    private val prefs: SharedPreferences = context.getSharedPreferences("MIGRATIONS", Context.MODE_PRIVATE)

    override val localPlayerCount: Int
        get() = MyTeamsStorage.instance.teamCount

    override val remotePlayerCount: Int
        get() = MyTeamsStorage.instance.storedCount

    override val maxPlayerCount: Int
        get() = MyTeamsStorage.getMaxTeams()

    /**
     * With 3 local, 2 remote and a maximum of 5, migration is allowed; a total of 6 would block
     * it.
     */
    override fun canMigrate(): Boolean = localPlayerCount + remotePlayerCount <= maxPlayerCount

    override fun runMigration(teamMigrationType: MigrationType) {
        resetDatabase()
        reconcileTeams()
        migrateByType(teamMigrationType)
        markComplete()
        // The flag is cleared only after every earlier step returns, so an exception leaves
        // isMigrationInProgress reporting true.
        setMigrationInProgress(false)
    }

    override fun isMigrationInProgress(): Boolean = prefs.getBoolean(KEY_MIGRATION_IN_PROGRESS, false)

    override fun setMigrationInProgress(inProgress: Boolean) {
        prefs.edit(commit = true) {
            putBoolean(KEY_MIGRATION_IN_PROGRESS, inProgress)
        }
    }

    override fun emitCompletion() {
        events.trySend(Unit)
    }

    override val eventFlow = events.receiveAsFlow()

    // Keeps the newest entries of both lists up to the cache limit.
    private fun reconcileTeams() {
        val localPlayers = MyGamesCache.loadEntries()
        val storedPlayers = MyGamesCache.getEntries()
        // The comparator orders by descending startTimeValue. Entries kept but not already local
        // are added, and stored entries that fell past the size limit are removed.
        val mergedPlayers = (storedPlayers + localPlayers)
            .sortedWith(PlayerRatingComparator())
            .take(MyGamesCache.getMaxSize())
        val playersToAdd = (mergedPlayers - localPlayers).toList()
        val playersToRemove = storedPlayers.subtract(mergedPlayers).toList()
        if (playersToAdd.isNotEmpty()) MyGamesCache.addEntries(playersToAdd)
        if (playersToRemove.isNotEmpty()) MyGamesCache.removeEntries(playersToRemove)
        MyGamesCache.clearStorage()
    }

    private fun resetDatabase() {
        SolnoBexStore.loadFromPrefs()
        SolnoBexStore.saveAsync()
        SolnoBexStore.clearStoredContainers()
    }

    private fun markComplete() {
        myPlayers.flushPlayers()
    }

    private fun migrateByType(type: MigrationType) {
        val store = MyTeamsStorage.instance
        when (type) {
            // LOCAL_ONLY clears teams before restoring them, JOIN restores on top of the existing
            // teams, and LSID_ONLY only clears prefs.
            MigrationType.LOCAL_ONLY -> {
                store.clearTeams()
                store.restoreTeams()
            }
            MigrationType.JOIN -> store.restoreTeams()
            MigrationType.LSID_ONLY -> store.clearPrefs()
        }
    }

    class PlayerRatingComparator : Comparator<MyGamesCache.EventEntry> {
        override fun compare(lhs: MyGamesCache.EventEntry, rhs: MyGamesCache.EventEntry): Int =
            compareValues(rhs.startTimeValue, lhs.startTimeValue)
    }

    companion object {
        private const val KEY_MIGRATION_IN_PROGRESS = "MIGRATION_IN_PROGRESS"
    }
}
