package app.match.header

import androidx.lifecycle.SavedStateHandle
import providers.DuelDetailViewStateProvider
import repository.RepositoryProvider
import viewstate.SaveStateWrapper

/**
 * Exposes the duel detail view state provider as a view model backed by the saved state handle.
 */
class DuelDetailViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: RepositoryProvider
) : DuelDetailViewStateProvider(
    SaveStateWrapper(saveState),
    repositoryProvider,
)
