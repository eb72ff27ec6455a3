/*
 * Binds the odds view-state configuration to the shared components view model, wrapping the
 * SavedStateHandle in SaveStateWrapper and passing the repository provider through unchanged; it
 * adds no behaviour of its own.
 */
package eventdetail.prematchodds

import androidx.lifecycle.SavedStateHandle
import odds.OddsComponentsViewStateProviderConfiguration
import app.draw.EventDetailDataFactory as RepositoryProvider
import viewstate.SaveStateWrapper
import app.refresh.EvsaFenViewModel as BaseComponentsViewModel

class OddsComponentsViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: RepositoryProvider,
    oddsComponentsViewStateProviderConfiguration: OddsComponentsViewStateProviderConfiguration,
) : BaseComponentsViewModel(
    SaveStateWrapper(saveState),
    repositoryProvider,
    oddsComponentsViewStateProviderConfiguration
)
