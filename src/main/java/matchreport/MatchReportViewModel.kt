/*
 * Configures the imported match report view model with fixed settings. The SavedStateHandle is
 * wrapped in SavedStateStore, highlights are off, and isCompat comes from a network config flag
 * read once at construction.
 */
package matchreport

import androidx.lifecycle.SavedStateHandle
import app.matchreport.ui.MatchReportViewModel as EventSummaryViewModel
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore

class MatchReportViewModel(
  saveState: SavedStateHandle,
  repositoryProvider: EventDetailDataFactory,
  configuration: AppConfig,
) : EventSummaryViewModel(
  repositoryProvider = repositoryProvider,
  saveState = SavedStateStore(saveState),
  useHighlight = false,
  isCompat = configuration.networkConfig.isDebugOrMatchReportsFsdsEnabled
)
