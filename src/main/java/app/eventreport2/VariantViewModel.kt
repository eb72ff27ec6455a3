/*
 * Builds the shared event report view model, wrapping the saved state handle in a store before
 * passing it on.
 */
package app.eventreport2

import androidx.lifecycle.SavedStateHandle
import app.draw.EventDetailDataFactory
import app.eventreport.EventReportViewModel
import viewmodel.state.SavedStateStore

internal class VariantViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory
) : EventReportViewModel(SavedStateStore(saveState), repositoryProvider)
