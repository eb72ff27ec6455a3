package app.config6

import androidx.lifecycle.SavedStateHandle
import app.odds.detail.OddsViewModel as BaseOddsViewModel
import odds.ViewStateProviderConfiguration
import repository.DetailCommonStreamRepository
import viewmodel.state.SavedStateStore

/**
 * Fixed setup of the shared odds screen: argument changes produce null and no event is skipped.
 */
class OddsViewModel(
    saveState: SavedStateHandle,
    detailCommonStreamRepository: DetailCommonStreamRepository,
    oddsComponentsViewStateProviderConfiguration: ViewStateProviderConfiguration
) : BaseOddsViewModel(
    savedStateStore = SavedStateStore(saveState),
    onArgValueChanged = { null }, // does nothing
    detailCommonStreamRepository = detailCommonStreamRepository,
    oddsComponentsViewStateProviderConfiguration = oddsComponentsViewStateProviderConfiguration,
    shouldSkipEvent = { false }, // does nothing
)
