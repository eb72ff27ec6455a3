/*
 * Passes the repository provider and a SaveStateWrapper around the SavedStateHandle to
 * DuelDetailStateProvider, in that order.
 */
package app.match.header

import androidx.lifecycle.SavedStateHandle
import app.refresh2.EventStageViewModel as DuelDetailStateProvider
import app.draw.EventDetailDataFactory as RepositoryProvider
import viewstate.SaveStateWrapper

class DuelDetailStateViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: RepositoryProvider
) : DuelDetailStateProvider(
    repositoryProvider,
    SaveStateWrapper(saveState)
)
