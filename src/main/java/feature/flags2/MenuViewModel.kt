/*
 * Builds a LeagueResultsWidget from the injected dependencies. The data store comes from the
 * factory, and saved state is wrapped in a SavedStateStore. The odds-in-list flag and the config
 * key are passed as lambdas, so they are read each time they are called.
 */
package feature.flags2

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.countdown.LeagueResultsWidget
import app.draw.EventDetailDataFactory
import app.eventlist.di.KeyedValueProvider
import viewmodel.state.SavedStateStore

class MenuViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    settingsValueProvider: KeyedValueProvider,
    config: AppConfig,
) : LeagueResultsWidget(
    dataStore = repositoryProvider.selvaNorStore,
    isOddsInListOnCreate = { settingsValueProvider.getValue("ODDS_IN_LIST") as Boolean },
    configKey = { config.features.key },
    savedStateStore = SavedStateStore(saveState),
)
