/*
 * Connects the base broadcast view model to this screen by wrapping the SavedStateHandle in a
 * SavedStateStore and building its Configuration from streaming settings.
 */
package evnedex.matchstreaming

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import viewmodel.state.SavedStateStore
import app.duel.broadcast.BroadcastViewModel as BaseMatchStreamingViewModel

/**
 * Configuration gets two flags, isEnabled then isDisabled, each read separately from the streaming
 * settings.
 */
internal class MatchStreamingViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig,
) : BaseMatchStreamingViewModel(
    saveStateWrapper = SavedStateStore(saveState),
    repositoryProvider = repositoryProvider,
    configuration = BaseMatchStreamingViewModel.Configuration(
        config.settings().streaming().isEnabled(), config.settings().streaming().isDisabled())
)
