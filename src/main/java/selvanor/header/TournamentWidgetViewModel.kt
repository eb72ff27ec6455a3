/*
 * Builds the header view model from the factory's store, a list of sport ids, and the tournament
 * id, stage id and sport id read from saved state.
 */
package selvanor.header

import app.draw.EventDetailDataFactory
import app.config.AppConfig
import app.url.DebugMode
import app.selvanor.SelvaNorHeaderViewModel
import viewmodel.state.SavedStateStore
import androidx.lifecycle.SavedStateHandle

public class TournamentWidgetViewModel(
    saveState: SavedStateHandle,
    widgetRepositoryProvider: EventDetailDataFactory,
    config: AppConfig,
    debugMode: DebugMode,
) : SelvaNorHeaderViewModel(
    widgetRepositoryProvider.getSelvaNorStore(),
    when (debugMode.isSportIdOverrideEnabled()) {
        /**
         * listOfNotNull gives a one-item list when "sportId" is saved and an empty list when it is
         * absent.
         */
        true -> listOfNotNull(saveState["sportId"])
        /**
         * Without the override, the configured enabled sports are used and any saved sportId is
         * ignored.
         */
        false -> config.sports.enabledSportIds
    },
    SavedStateStore(saveState).get<String>("tournamentId"),
    SavedStateStore(saveState).get<String>("tournamentStageId"),
    SavedStateStore(saveState).get<Int>("sportId"),
)
