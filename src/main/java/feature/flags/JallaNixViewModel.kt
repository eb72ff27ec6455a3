package feature.flags

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.events2.EvsaFenPresenter
import viewmodel.state.SavedStateStore

/**
 * Only adapts its injected dependencies to EvsaFenPresenter; the placement is read once, at
 * construction.
 */
class JallaNixViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    jallaNixDataProvider: EvsaFenPresenter.Configuration,
    config: AppConfig
) : EvsaFenPresenter(
    saveStateWrapper = SavedStateStore(saveState),
    repositoryProvider = repositoryProvider,
    config = jallaNixDataProvider,
    placementType = config.features().affIdResult
)
