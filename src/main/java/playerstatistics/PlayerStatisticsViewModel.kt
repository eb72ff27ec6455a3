/*
 * Wraps a SavedStateHandle in a SavedStateStore and passes it, with the repository factory, to
 * EventStatistics.
 */
package playerstatistics

import androidx.lifecycle.SavedStateHandle
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import app.statistics.EventStatistics

class PlayerStatisticsViewModel(saveState: SavedStateHandle, repositoryProvider: EventDetailDataFactory) :
    EventStatistics(SavedStateStore(saveState), repositoryProvider)
