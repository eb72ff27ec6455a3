/*
 * Hilt creates this view model and wraps its saved state in a SavedStateStore. It passes that
 * store, the data factory and false to MatchComponentsViewModel, adding nothing of its own.
 */
package app.fragment.injection

import androidx.lifecycle.SavedStateHandle
import app.currentround.MatchComponentsViewModel
import app.draw.EventDetailDataFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import viewmodel.state.SavedStateStore

@HiltViewModel
class RoundByRoundViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
) : MatchComponentsViewModel(
    SavedStateStore(saveState),
    repositoryProvider,
    false,
)
