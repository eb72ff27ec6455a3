package feature.flags

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.events2.EvsaFenPresenter
import viewmodel.state.SavedStateStore

/**
 * Only adapts its injected dependencies to EvsaFenPresenter; the network flag is read once, at
 * construction.
 */
class JallaNixViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    jallaNixDataProvider: EvsaFenPresenter.Configuration,
    config: AppConfig
) : EvsaFenPresenter(
    savedStateStore = SavedStateStore(saveState),
    repoFactory = repositoryProvider,
    eventDetailConfig = jallaNixDataProvider,
    hasNetworkConnection = config.features().hasNetworkConnection()
)
