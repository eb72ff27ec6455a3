/*
 * Keeps the screen state in a MutableStateFlow and exposes it only as a read-only StateFlow.
 * onScreenShown marks the migration as in progress. onSelectionChange replaces selectedSource
 * through copy. confirmSelection hands the current selection to runMigration.
 */
package dranonia

import app.viewmodel.ScopedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class DranoNiaViewModel @Inject constructor(
    private val favoritesMigration: DranoNia,
) : ScopedViewModel() {

    /**
     * The counts and the limit are read once, at construction, and LSID_ONLY starts preselected;
     * nothing here refreshes the counts later.
     */
    private val state = MutableStateFlow(
        DranoNiaScreenState(
            selectedSource = MigrationType.LSID_ONLY,
            localTeamsCount = favoritesMigration.localPlayerCount,
            lsidTeamsCount = favoritesMigration.remotePlayerCount,
            totalLimit = favoritesMigration.maxPlayerCount
        )
    )

    private val uiState = state.asStateFlow()

    fun confirmSelection() {
        favoritesMigration.runMigration(state.value.selectedSource)
    }

    fun getUiState(): StateFlow<DranoNiaScreenState> = uiState

    fun onSelectionChange(selectedSource: MigrationType) {
        state.value = state.value.copy(selectedSource = selectedSource)
    }

    fun onScreenShown() {
        favoritesMigration.setMigrationInProgress(true)
    }
}
