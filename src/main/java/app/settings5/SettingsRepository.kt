/*
 * Stores two boolean settings in private SharedPreferences and mirrors each in a StateFlow that
 * callers can observe. Both flows start from the stored value, or false if none is stored. Each
 * toggle flips the in-memory value first and then writes it back asynchronously with apply.
 */
package app.settings5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import android.content.Context
import android.content.SharedPreferences

class SettingsRepository(
    context: Context
) {

    companion object {
        private const val MY_FS_SETTINGS_SORT_BY_SPORT = "MY_FS_SETTINGS_SORT_BY_SPORT"
        private const val MY_FS_SETTINGS_SPLIT_MY_GAMES_AND_MY_TEAMS = "MY_FS_SETTINGS_SPLIT_MY_GAMES_AND_MY_TEAMS"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "MY_FS_SETTINGS_REPOSITORY",
        Context.MODE_PRIVATE
    )

    private val sortBySport = MutableStateFlow(
        prefs.getBoolean(MY_FS_SETTINGS_SORT_BY_SPORT, false)
    )
    private val splitMyGamesAndMyTeams = MutableStateFlow(
        prefs.getBoolean(MY_FS_SETTINGS_SPLIT_MY_GAMES_AND_MY_TEAMS, false)
    )

    /**
     * Read-only views of the state; only the toggle methods change these values.
     */
    val sortBySportFlow = sortBySport.asStateFlow()
    val splitMyGamesAndMyTeamsFlow = splitMyGamesAndMyTeams.asStateFlow()

    fun toggleSortBySport() {
        // The flow changes before the write is queued, so observers see the new value while the
        // disk write is still pending.
        sortBySport.value = !sortBySportFlow.value
        prefs.edit().putBoolean(
            MY_FS_SETTINGS_SORT_BY_SPORT, sortBySportFlow.value
        ).apply()
    }

    fun toggleSplitMyGamesAndMyTeams() {
        splitMyGamesAndMyTeams.value = !splitMyGamesAndMyTeamsFlow.value
        prefs.edit().putBoolean(
            MY_FS_SETTINGS_SPLIT_MY_GAMES_AND_MY_TEAMS,
            splitMyGamesAndMyTeamsFlow.value
        ).apply()
    }
}
