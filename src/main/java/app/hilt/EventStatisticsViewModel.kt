/*
 * Adapts StatisticsViewModel for injection: the SavedStateHandle is wrapped in a SavedStateStore,
 * and the configuration reads the statistics feature flag once at construction, with summary mode
 * off.
 */
package app.hilt

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import javax.inject.Inject
import statistics.StatisticsViewModel
import viewmodel.state.SavedStateStore

class EventStatisticsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig

) : StatisticsViewModel(
    SavedStateStore(saveState),
    repositoryProvider, StatisticsViewModel.Configuration(
        config.features.statisticsEnabled.get(),
        isSummary = false

    )
) {
}
