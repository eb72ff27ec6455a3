package evnedex.matchstreaming

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import streaming.BaseMatchStreamingViewModel

/**
 * Streaming is shown only when enabled in settings. Disabled-feed streams are still fetched unless
 * the settings mark streaming as disabled.
 */
class MatchStreamingViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig,
) : BaseMatchStreamingViewModel(
    saveState = SavedStateStore(saveState),
    repositoryProvider = repositoryProvider,
    isProviderEnabled = config.settings().streaming().isEnabled(),
    shouldFetchDisabledFeedStreaming = !config.settings().streaming().isDisabled()
)
