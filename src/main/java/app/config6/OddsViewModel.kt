/*
 * Adapts the shared odds view model for this screen. It wraps the SavedStateHandle in a
 * SavedStateStore and passes fixed lambdas, so no network lock tag is ever produced and standalone
 * odds comparison is always reported as absent.
 */
package app.config6

import androidx.lifecycle.SavedStateHandle
import app.odds.detail.OddsViewModel as BaseOddsViewModel
import odds.ViewStateProviderConfiguration
import app.draw.DetailCommonStreamRepository
import viewmodel.state.SavedStateStore

class OddsViewModel(
    saveState: SavedStateHandle,
    detailCommonStreamRepository: DetailCommonStreamRepository,
    oddsComponentsViewStateProviderConfiguration: ViewStateProviderConfiguration
) : BaseOddsViewModel(
    saveStateWrapper = SavedStateStore(saveState),
    networkStateLockTagFactory = { null }, // does nothing
    detailCommonStreamRepository = detailCommonStreamRepository,
    configuration = oddsComponentsViewStateProviderConfiguration,
    hasStandaloneOddsComparison = { false }, // does nothing
)
