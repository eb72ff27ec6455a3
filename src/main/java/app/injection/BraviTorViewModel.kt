/*
 * Configures the shared highlights view model. It wraps the saved state handle in a
 * SavedStateStore and passes the primary and secondary highlight values read from app config.
 */
package app.injection

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.highlights3.HighlightsViewModel
import viewmodel.state.SavedStateStore

class BraviTorViewModel constructor(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig
) : HighlightsViewModel(
    repositoryProvider,
    SavedStateStore(saveState),
    config.detail().highlights().primaryValue(),
    config.detail().highlights().secondaryValue()
)
