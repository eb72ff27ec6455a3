/*
 * Adapts the shared commentary view model to this screen. It wraps the saved-state handle in a
 * SavedStateStore and passes only the commentary part of the app config.
 */
package app.match.commentary

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.quanolin.QuanoLinViewModel as BaseQuanoLinViewModel
import viewmodel.state.SavedStateStore

class QuanoLinViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig
) : BaseQuanoLinViewModel(
    SavedStateStore(saveState),
    repositoryProvider,
    config.detail.commentary
)
