/*
 * Builds a standings view model for a draw series by turning app config and saved navigation state
 * into the base class's constructor arguments and keeping the standings type it was given.
 */
package drawseries

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.time.DateFormatter
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import app.standings2.StandingsType
import app.standings.StandingsViewModel2

class DrawSeriesViewModel2 constructor(
    type: StandingsType,
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig,
    dateTimeFormatter: DateFormatter
) : StandingsViewModel2(
    SavedStateStore(saveState),
    repositoryProvider,
    StandingsViewModel2.Configuration(
        config.features().sports()
            .forSport(saveState.get<Int>("sportId") ?: 0).scale()
    ),
    config.media().images.imageBaseUrl,
    type,
    dateTimeFormatter

) {
    val standingsType = type

    /**
     * Takes only the standings type, so an implementation must supply the other constructor
     * arguments.
     */
    interface ViewModelFactory {
        fun create(type: StandingsType): DrawSeriesViewModel2
    }
}
