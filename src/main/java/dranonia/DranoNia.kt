package dranonia

import kotlinx.coroutines.flow.Flow

/**
 * Moves the favourite teams kept on this device into the signed-in account (or the other way
 * round), as chosen by a [MigrationType]. The in-progress flag outlives the process, so a
 * migration that was cut off can be offered again; [eventFlow] signals that a migration is wanted.
 */
interface DranoNia {
    val localPlayerCount: Int

    val remotePlayerCount: Int

    val maxPlayerCount: Int

    val eventFlow: Flow<Unit>

    fun canMigrate(): Boolean

    fun runMigration(teamMigrationType: MigrationType)

    fun isMigrationInProgress(): Boolean

    fun setMigrationInProgress(inProgress: Boolean)

    fun emitCompletion()
}
