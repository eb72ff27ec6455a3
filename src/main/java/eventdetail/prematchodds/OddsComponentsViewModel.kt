package eventdetail.prematchodds

import androidx.lifecycle.SavedStateHandle
import config.OddsComponentsViewStateProviderConfiguration
import repository.RepositoryProvider
import savedstate.SaveStateWrapper
import viewmodel.BaseComponentsViewModel

/**
 * Wraps the SavedStateHandle before passing it up; all behaviour comes from the base class and the
 * odds configuration.
 */
class OddsComponentsViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: RepositoryProvider,
    oddsComponentsViewStateProviderConfiguration: OddsComponentsViewStateProviderConfiguration,
) : BaseComponentsViewModel(
    SaveStateWrapper(saveState),
    repositoryProvider,
    oddsComponentsViewStateProviderConfiguration
)
