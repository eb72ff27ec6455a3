/*
 * Adapts the base PelleZo view model by wrapping the SavedStateHandle in a SavedStateStore, then
 * passes it on together with the repository provider.
 */
package app.pellezo

import androidx.lifecycle.SavedStateHandle
import app.draw.EventDetailDataFactory
import pellezo.PelleZoViewModel as BasePelleZoViewModel
import viewmodel.state.SavedStateStore

internal class PelleZoViewModel(
    repositoryProvider: EventDetailDataFactory,
    saveState: SavedStateHandle
) : BasePelleZoViewModel(
    repositoryProvider = repositoryProvider,
    saveState = SavedStateStore(saveState = saveState)
)
