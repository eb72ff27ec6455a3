package drawseries

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.time.DateFormatter
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import standings.StandingsType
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
    StandingsViewModel2.Configuration2(
        config.sports().standings()
            .forSport(saveState.get<Int>("sportId") ?: 0)
    ),
    config.features().detail().standingsSettings(),
    type,
    dateTimeFormatter

) {
    /**
     * Exposes the constructor's type, which is otherwise passed only to the superclass.
     */
    val standingsType = type

    /**
     * The factory supplies only the standings type, so everything else must come from injection.
     */
    interface ViewModelFactory {
        fun create(type: StandingsType): DrawSeriesViewModel2
    }
}
