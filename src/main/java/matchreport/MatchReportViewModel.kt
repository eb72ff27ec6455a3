package matchreport

import androidx.lifecycle.SavedStateHandle
import app.eventdetail.ads.EventSummaryViewModel
import remoteconfig.RemoteConfig
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore

/**
 * Summary report consent is always disabled here; whether the public report API is used comes from
 * the remote configuration flag.
 */
class MatchReportViewModel(
  saveState: SavedStateHandle,
  repositoryProvider: EventDetailDataFactory,
  configuration: RemoteConfig.Configuration2,
) : EventSummaryViewModel(
  repositoryProvider = repositoryProvider,
  stateStore = SavedStateStore(saveState),
  isSummaryReportConsentAllowed = false,
  isUsePublicReportApi = configuration.isUseMatchReportCompat
)
