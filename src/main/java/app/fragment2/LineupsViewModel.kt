/*
 * Hilt view model that builds the shared lineups configuration from app config at creation. The
 * badges rating scale is chosen per sport using sportId from saved state, which falls back to 0.
 * The large-banner flag is read once, while the player-card setting is passed on unread.
 */
package app.fragment2

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import lineups.LineupsViewModel as BaseLineupsViewModel
import viewmodel.state.SavedStateStore

@HiltViewModel
class LineupsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: EventDetailDataFactory,
    config: AppConfig
) : BaseLineupsViewModel(
    SavedStateStore(saveState),
    repositoryProvider,
    BaseLineupsViewModel.Configuration(
        badgesRatingScale = config.settings.badgesRatingScale.scaleFor(
            sportId = saveState.get<Int>("sportId") ?: 0
        ),
        detailLargeBannerEnabled = config.features.detailLargeBanner.get(),
        eventPlayerStatisticsPlayerCardEnabled = config.settings.eventPlayerStatsPlayerCardEnabled
    )
)
