/*
 * Adapts DuelSummaryViewModel to this screen by wrapping the SavedStateHandle in a SavedStateStore
 * first.
 */
package app.evnedex

import androidx.lifecycle.SavedStateHandle
import app.detail.evnedex.DuelSummaryViewModel
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore

class EvneDexEventViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory
) : DuelSummaryViewModel(SavedStateStore(saveState), repositoryProvider)
