/*
 * Passes a SaveStateWrapper around the SavedStateHandle, then the repository provider, to
 * DuelDetailViewStateProvider; this order is the reverse of DuelDetailStateViewModel's.
 */
package app.match.header

import androidx.lifecycle.SavedStateHandle
import app.refresh2.DetailDuelViewModel as DuelDetailViewStateProvider
import app.draw.EventDetailDataFactory as RepositoryProvider
import viewstate.SaveStateWrapper

class DuelDetailViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: RepositoryProvider
) : DuelDetailViewStateProvider(
    SaveStateWrapper(saveState),
    repositoryProvider,
)
