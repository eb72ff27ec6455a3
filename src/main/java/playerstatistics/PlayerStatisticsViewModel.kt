package playerstatistics

import androidx.lifecycle.a0_2
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import app.statistics.EventStatistics

/**
 * saveState is wrapped in a SavedStateStore before the parent receives it.
 */
class PlayerStatisticsViewModel(saveState: a0_2, repositoryProvider: EventDetailDataFactory) :
    EventStatistics(SavedStateStore(saveState), repositoryProvider)
