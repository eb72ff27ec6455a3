/*
 * Builds EvsaFenViewModel from the saved state handle wrapped in a SavedStateStore, the data
 * factory as settings provider, and the odds configuration.
 */
package eventdetail.prematchodds

import androidx.lifecycle.SavedStateHandle
import app.config7.ConfigTextProvider
import app.draw.EventDetailDataFactory
import app.refresh.EvsaFenViewModel
import odds.ViewStateProviderConfiguration
import viewmodel.state.SavedStateStore

/**
 * The area code is read through geoIpProvider.get() each time the lambda runs, not once at
 * construction.
 */
class PreMatchOddsViewModelFactory(saveState: SavedStateHandle, repositoryProvider: EventDetailDataFactory, geoIpProvider: ConfigTextProvider, oddsComponentsViewStateProviderConfiguration: ViewStateProviderConfiguration) : EvsaFenViewModel(savedStateStore = SavedStateStore(saveState), settingsProvider = repositoryProvider, oddsComponentsConfiguration = oddsComponentsViewStateProviderConfiguration, getAreaCodeProvider = { geoIpProvider.get() })
