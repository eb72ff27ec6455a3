/*
 * Specializes LeagueFixturesViewModel for an odds list. It wraps the saved state and takes its
 * store from EventDetailDataFactory. It also hands the parent two lambdas: one reads the
 * ODDS_IN_LIST setting and one returns the configured general name.
 */
package app.odds5

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.event.list2.LeagueFixturesViewModel
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import app.eventlist.di.KeyedValueProvider

class OddsListViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    settingsValueProvider: KeyedValueProvider,
    config: AppConfig,
) : LeagueFixturesViewModel(
    SavedStateStore(saveState),
    repositoryProvider.getSelvaNorStore(),
    { isOddsInList(settingsValueProvider) },
    { config.general.name },
) {
    companion object {

        private fun isOddsInList(settingsValueProvider: KeyedValueProvider): Boolean {
            // Runs each time the parent calls the lambda, not once at construction.
            return settingsValueProvider.lookup("ODDS_IN_LIST") as Boolean
        }
    }
}
